/*
 * Opens OverviewDetails for a category row clicked on the main screen. The row's
 * GroupedTransaction supplies the category and type names. The main screen's calendar supplies the
 * month, formatted by DateUtils.formatDate.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.GroupedTransaction;
import app.transactions.DateUtils;

import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.OverviewDetails;

public final class MainCategoryClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public MainCategoryClickListener(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // The item is read from the activity's categoriesListView rather than from the adapterView
        // argument, so this listener only suits that list.
        final GroupedTransaction groupedTransaction = (GroupedTransaction) this.activity.categoriesListView.getItemAtPosition(position);
        final Intent intent = new Intent(this.activity.getApplicationContext(), OverviewDetails.class);
        intent.putExtra("transactionCategory", groupedTransaction.category.name);
        intent.putExtra("transactionMonth", DateUtils.formatDate(this.activity.calendar.getCalendar().getTime()));
        intent.putExtra("TransactionType", groupedTransaction.type.name);
        // CallingActivity tells the opened screen that it was reached from "MainActivity".
        intent.putExtra("CallingActivity", "MainActivity");
        this.activity.startActivity(intent);
    }
}
