package app.ui.listeners;

import android.widget.Toast;

import com.fenvenix.moneymanager.data.AppDatabase;
import com.fenvenix.moneymanager.screen.ExportDataActivity;

import app.model.Transaction;

import app.transactions.DateUtils;
import app.transactions.TransactionExporter;


import java.util.stream.Collectors;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Filters all transactions to the picked dates, then shares them as an Excel file or as a text
 * summary.
 */
public class ExportRunnable implements Runnable {
    public final ExportDataActivity activity;

    @Override
    public void run() {
        try {
            // Parse start date and end date
            Date startDate = DateUtils.parseDate(activity.startDateInput.getText().toString());
            Date endDate = DateUtils.parseDate(activity.endDateInput.getText().toString());

            // Get export format from spinner
            String format = activity.formatSpinner.getSelectedItem().toString();

            // Get transactions from database filtered by date range
            AppDatabase database = AppDatabase.getInstance(activity.getApplicationContext());
            // Every transaction is loaded first and then filtered in memory.
            List<Transaction> transactions = database.transactionDao().getAll().stream()
                    .filter(new DateRangePredicate(startDate, endDate))
                    .collect(Collectors.toList());

            // Export transactions to the selected format
            if ("Excel".equalsIgnoreCase(format)) {
                File exportedFile = TransactionExporter.exportToExcel(activity.getApplicationContext(), transactions);
                ExportDataActivity.shareFile(activity, exportedFile);
            } else {
                String summary = TransactionExporter.buildSummary(transactions);
                ExportDataActivity.shareText(activity, summary);
            }
        } catch (Exception e) {
            // Nothing is shared; the user is told on the screen's thread. The progress dialog is
            // still dismissed below.
            e.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, "Export Failed", Toast.LENGTH_SHORT).show());
        }

        // Dismiss progress dialog
        activity.progressDialog.dismiss();
    }

    public ExportRunnable(ExportDataActivity activity) {
        this.activity = activity;
    }
}
