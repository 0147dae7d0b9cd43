/*
 * Lists the transactions of one category in one month, using the category, month and type from the
 * launch extras. onCreate loads every transaction, keeps overview incomes or expenses according to
 * the type, then applies the month and category filters and shows the result. Tapping an item is
 * handled by NavigationItemClickListener. Going back returns to the calling screen with a
 * transaction's ID and month, so that screen can reopen on the same month.
 */
package com.fenvenix.moneymanager.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.data.AppDatabase;

import adapters.TransactionAdapter;


import app.model.Transaction;

import app.transactions.DateUtils;

import repository.CurrencyEntryPredicate;
import repository.TransactionFilters;
import repository.TransactionMonthFilter;
import repository.TransactionPredicates;

import app.ui.listeners.NavigationItemClickListener;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class OverviewDetails
    extends NavigationDrawerActivity
    implements View.OnClickListener {

    public ListView detailsListView;

    /**
     * Read from the launch extra and passed back unchanged when the user goes back.
     */
    public String transactionType;
    /**
     * Not assigned in onCreate; when it is null, onBackPressed falls back to the list's first
     * item.
     */
    public Transaction selectedTransaction;
    public String callingActivity;

    /**
     * Returns to CategoriesOverviewDetails when that screen launched this one, and to MainActivity
     * otherwise, then finishes. If a transaction is available, its ID and month go along, so
     * MainActivity, for example, reopens on that transaction's month.
     */
    @Override public void onBackPressed() {

        final Intent intent;

        if ("CategoriesOverviewDetails".equalsIgnoreCase(callingActivity)) {

            intent = new Intent(getApplicationContext(), CategoriesOverviewDetails.class);
        } else {

            intent = new Intent(getApplicationContext(), MainActivity.class);
        }

        if (selectedTransaction != null) {

            intent.putExtra("ID", String.valueOf(selectedTransaction.id));
            intent.putExtra("transactionMonth", DateUtils.formatDate(selectedTransaction.date));
        } else {

            // On an empty list getItemAtPosition can throw. The exception is swallowed, and no ID
            // or month is added.
            try {
                selectedTransaction = (Transaction) detailsListView.getItemAtPosition(0);
            } catch (final Exception e) {

                // Ignored: the list may be empty
            }

            if (selectedTransaction != null) {

                intent.putExtra("ID", String.valueOf(selectedTransaction.id));
                intent.putExtra("transactionMonth", DateUtils.formatDate(selectedTransaction.date));
            }
        }

        intent.putExtra("TransactionType", transactionType);
        intent.putExtra("CallingActivity", "OverviewDetailsActivity");
        startActivity(intent);
        finish();
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.activity_overview_details, null, false);
        // Index 0 puts this content first in the drawer layout, where it acts as the main content.
        drawerLayout.addView(contentView, 0);
        setActionBarTitle("Category Transactions");

        // Get passed arguments
        final String selectedCategory = getIntent().getStringExtra("transactionCategory");
        final String selectedMonth = getIntent().getStringExtra("transactionMonth");
        transactionType = getIntent().getStringExtra("TransactionType");
        callingActivity = getIntent().getStringExtra("CallingActivity");

        // Get views
        detailsListView = findViewById(R.id.listview_categories_details);

        //Add data to ListView

        final List<Transaction> filteredTransactions;

        // transactionType must be present, because equalsIgnoreCase is called on it. "INCOMES" in
        // any case selects incomes; every other value selects expenses.
        if (transactionType.equalsIgnoreCase("INCOMES")) {

            // The second arguments to TransactionMonthFilter (2) and CurrencyEntryPredicate (1)
            // are passed as given and are used inside those classes.
            filteredTransactions = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionPredicates.OVERVIEW_INCOMES)
                .collect(Collectors.toList()).stream()
                .filter(new TransactionMonthFilter(selectedMonth, 2))
                .filter(new CurrencyEntryPredicate(selectedCategory, 1))
                .collect(Collectors.toList());
        } else {
            filteredTransactions = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionFilters.OVERVIEW_EXPENSES)
                .collect(Collectors.toList()).stream()
                .filter(new TransactionMonthFilter(selectedMonth, 2))
                .filter(new CurrencyEntryPredicate(selectedCategory, 1))
                .collect(Collectors.toList());
        }

        // The results are copied into a new ArrayList, so the adapter gets its own list.
        final ArrayAdapter<Transaction> customAdapter = new TransactionAdapter(OverviewDetails.this, new ArrayList<>(filteredTransactions));
        detailsListView.setClickable(true);
        detailsListView.setAdapter(customAdapter);

        detailsListView.setOnItemClickListener(new NavigationItemClickListener(OverviewDetails.this,2));
    }

    @Override public void onClick(final View v) {

    }
}
