/*
 * Lets the user pick a start date, an end date and an export format, then export transactions.
 * onCreate shows both calendars, which start at the current time, in the date fields and fills the
 * format spinner. It also attaches the date-picker and export listeners, each given this activity
 * and an index of 0 or 1. The static shareFile and shareText build the send intents that deliver a
 * result. Back returns to MainActivity.
 */
package com.fenvenix.moneymanager.screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.fenvenix.moneymanager.R;

import app.ui.listeners.ExportButtonClickListener;
import app.ui.listeners.ExportDatePickerClickListener;
import app.ui.listeners.ExportDateSetListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class ExportDataActivity extends NavigationDrawerActivity implements View.OnClickListener {
    /**
     * Position at which the inflated content is added to the drawer layout.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both calendars start at the moment the activity is created and are shown through
     * setDateText.
     */
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    public EditText startDateInput;
    public EditText endDateInput;
    public Spinner formatSpinner;
    public Button exportButton;
    public ProgressDialog progressDialog;

    /**
     * Turns the file into a content URI for the provider authority and offers it through a
     * chooser. FileProvider throws IllegalArgumentException if the file is not under a path
     * configured for that provider.
     */
    public static void shareFile(ExportDataActivity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getPathStrategy(activity, "com.fenvenix.moneymanager.provider").getUriForFile(file);

        // The Excel MIME type is set whatever the file holds.
        intent.setType("application/vnd.ms-excel");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");

        activity.startActivity(Intent.createChooser(intent, "Share Transactions File"));
    }

    /**
     * Sends the transactions as plain text, placed after an app heading and before a fixed footer,
     * through a chooser.
     */
    public static void shareText(ExportDataActivity activity, String transactions) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        // NEW_DOCUMENT opens the receiving activity as its own document task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Money Manager:  \n" + transactions +
                        "\n\n" + "for more: https://play.google.com/store/apps/details?id" + "=com.fenvenix.moneymanager"
        );

        activity.startActivity(Intent.createChooser(intent, "Share Transactions"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View activityView = inflater.inflate(R.layout.activity_export_data, null, false);

        drawerLayout.addView(activityView, DEFAULT_INDEX);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Export Transactions");

        startDateInput = findViewById(R.id.export_start_date);
        // Each field shows its calendar's date as day, full month name and four-digit year.
        setDateText(startCalendar, startDateInput);
        endDateInput = findViewById(R.id.export_end_date);
        setDateText(endCalendar, endDateInput);

        formatSpinner = findViewById(R.id.spinner_export_format);
        // Tints the spinner's background drawable black with SRC_ATOP.
        formatSpinner.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        exportButton = findViewById(R.id.btn_export_transactions);

        // Spinner positions are 0 = Excel and 1 = Direct Sharing.
        String[] formats = new String[]{"Excel", "Direct Sharing"};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, formats);
        formatSpinner.setAdapter(spinnerAdapter);

        // The start-date listener and its picker share index 0, and the end-date pair uses 1.
        final ExportDateSetListener startDateListener =
                new ExportDateSetListener(this, 0);

        startDateInput.setOnClickListener(
                new ExportDatePickerClickListener(
                        this, startDateListener, 0
                )
        );

        final ExportDateSetListener endDateListener =
                new ExportDateSetListener(this, 1
        );

        endDateInput.setOnClickListener(
                new ExportDatePickerClickListener(
                        this, endDateListener, 1
                )
        );

        exportButton.setOnClickListener(
                new ExportButtonClickListener(this, 0)
        );
    }

    @Override
    public void onBackPressed() {
        // Only CallingActivity is passed, with no type or month, unlike the categories screen.
        Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
        mainActivity.putExtra("CallingActivity", "MainActivity");
        startActivity(mainActivity);
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds a new formatter in the default locale on every call, so the text follows the current
     * locale.
     */
    public final void setDateText(Calendar calendar, EditText editText) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        editText.setText(sdf.format(calendar.getTime()));
    }
}
