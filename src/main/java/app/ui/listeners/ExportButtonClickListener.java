/*
 * Handles two buttons, chosen by kind. With 0, host is an ExportDataActivity: a cancelable spinner
 * progress dialog is shown and an ExportRunnable starts on a new thread. Any other value treats
 * host as a MainActivity and opens TransactionsDetails for the shown month and the selected
 * transaction type. The dialog is stored on the activity before the thread starts, because the
 * export work dismisses it through that field.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import app.transactions.DateUtils;

import com.fenvenix.moneymanager.screen.ExportDataActivity;
import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.NavigationDrawerActivity;
import com.fenvenix.moneymanager.screen.TransactionsDetails;

import java.util.Objects;

public final class ExportButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast per kind, so the kind given to the constructor must match the
     * activity's class.
     */
    public final Object host;
    public ExportButtonClickListener(NavigationDrawerActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ExportDataActivity exportDataActivity = (ExportDataActivity) this.host;
                Objects.requireNonNull(exportDataActivity);
                // Each click creates a new dialog that replaces the activity's previous one.
                exportDataActivity.progressDialog = new ProgressDialog(exportDataActivity);
                exportDataActivity.progressDialog.setMessage("Loading...");
                exportDataActivity.progressDialog.setTitle("Exporting Transactions");
                exportDataActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                exportDataActivity.progressDialog.show();
                exportDataActivity.progressDialog.setCancelable(true);
                // The export runs off the main thread, so reading the database and building the
                // output do not block the screen.
                new Thread(new ExportRunnable(exportDataActivity)).start();
                break;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) this.host;

                // open TransactionsDetails activity
                Objects.requireNonNull(mainActivity);
                final Intent intent = new Intent(mainActivity.getApplicationContext(), TransactionsDetails.class);
                // The month is sent as text made by DateUtils.formatDate from the main screen's
                // calendar.
                intent.putExtra("transactionMonth", DateUtils.formatDate(mainActivity.calendar.getCalendar().getTime()));
                final String transactionType;
                // The flag decides the type sent to the details screen: true sends "EXPENSES" and
                // false sends "INCOMES".
                if (mainActivity.expensesSelected2) {
                    transactionType = "EXPENSES";
                }
                else {
                    transactionType = "INCOMES";
                }
                intent.putExtra("TransactionType", transactionType);
                intent.putExtra("CallingActivity", "MainActivity");
                mainActivity.startActivity(intent);
            }
        }
    }

}
