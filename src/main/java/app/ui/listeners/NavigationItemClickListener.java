/*
 * Turns a clicked list row into an Intent for the next screen, with kind choosing how host is
 * cast. Kind 0 is CategoriesOverviewDetails, which opens OverviewDetails for the row's category.
 * Kind 1 is MainActivity, 2 is OverviewDetails, and any other value is TransactionsDetails. Each
 * of these three opens AddTransaction for the row's transaction and then finishes itself. Every
 * intent carries TransactionType and a CallingActivity name for the sending screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.GroupedTransaction;
import app.model.Transaction;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.screen.CategoriesOverviewDetails;
import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.NavigationDrawerActivity;
import com.fenvenix.moneymanager.screen.OverviewDetails;
import com.fenvenix.moneymanager.screen.TransactionsDetails;

/**
 * Click listener for items in the category and transaction list views of several screens
 */
public final class NavigationItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    /**
     * Held as Object and cast in onItemClick, so the constructor's kind must match the host's
     * class or a ClassCastException is thrown.
     */
    public final Object host;

    public NavigationItemClickListener(NavigationDrawerActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.kind) {
            case 0: {
                final CategoriesOverviewDetails categoriesOverviewDetails = (CategoriesOverviewDetails) this.host;
                final GroupedTransaction groupedTransaction = (GroupedTransaction) categoriesOverviewDetails.listView.getItemAtPosition(position);
                final Intent intent = new Intent(categoriesOverviewDetails.getApplicationContext(), OverviewDetails.class);
                intent.putExtra("transactionCategory", groupedTransaction.category.name);
               // The month is passed on as the host already holds it, without reformatting.
               intent.putExtra("transactionMonth", categoriesOverviewDetails.transactionMonth);
                intent.putExtra("TransactionType", groupedTransaction.type.name);
                intent.putExtra("CallingActivity", "CategoriesOverviewDetails");
                categoriesOverviewDetails.startActivity(intent);
                break;
            }
            case 1:{
                final MainActivity mainActivity = (MainActivity) this.host;
                final Transaction transaction = (Transaction) mainActivity.topTransactionsListView.getItemAtPosition(position);
                final Intent intent = new Intent(mainActivity.getApplicationContext(), AddTransaction.class);
                // The transaction id is sent as a String under "ID".
                intent.putExtra("ID", String.valueOf(transaction.id));
                // Here the type name comes from the transaction itself. Case 2 and the default
                // case send the host screen's transactionType instead.
                intent.putExtra("TransactionType", transaction.type.name);
                intent.putExtra("CallingActivity", "MainActivity");
                mainActivity.startActivity(intent);
                // The host is finished, so this screen is not left under AddTransaction in the
                // back stack.
                mainActivity.finish();
                break;
            }
            case 2: {
                final OverviewDetails overviewDetails = (OverviewDetails) this.host;
                // The clicked row is kept on the host in selectedTransaction before the intent is
                // built.
                overviewDetails.selectedTransaction = (Transaction) overviewDetails.detailsListView.getItemAtPosition(position);
                final Intent intent = new Intent(overviewDetails.getApplicationContext(), AddTransaction.class);
                // A null row adds no ID extra, so AddTransaction receives only the type and the
                // caller.
                if (overviewDetails.selectedTransaction != null) {
                    intent.putExtra("ID", String.valueOf(overviewDetails.selectedTransaction.id));
                }
                intent.putExtra("TransactionType", overviewDetails.transactionType);
                // The caller is named "OverviewDetailsActivity" here, and the default case uses
                // "TransactionsDetailsActivity". Both carry an Activity suffix, unlike the names
                // used in cases 0 and 1.
                intent.putExtra("CallingActivity", "OverviewDetailsActivity");
                overviewDetails.startActivity(intent);
                overviewDetails.finish();
                break;
            }
            default: {
                final TransactionsDetails transactionsDetails = (TransactionsDetails) this.host;
                transactionsDetails.selectedTransaction = (Transaction) transactionsDetails.transactionsListView.getItemAtPosition(position);
                final Intent intent = new Intent(transactionsDetails.getApplicationContext(), AddTransaction.class);
                if (transactionsDetails.selectedTransaction != null) {
                    intent.putExtra("ID", String.valueOf(transactionsDetails.selectedTransaction.id));
                }
                intent.putExtra("TransactionType", transactionsDetails.transactionType);
                intent.putExtra("CallingActivity", "TransactionsDetailsActivity");
                transactionsDetails.startActivity(intent);
                transactionsDetails.finish();
                break;
            }
        }
    }
}
