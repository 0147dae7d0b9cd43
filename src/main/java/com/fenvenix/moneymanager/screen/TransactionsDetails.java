/*
 * Shows every transaction of one month, expenses or incomes, ordered from the largest amount down,
 * with two buttons to switch the type. onCreate reads the month and type extras and calls
 * showTransactions. That method tints the buttons, records the type in transactionType and
 * rebuilds the list, and the button clicks call it again. Going back returns to MainActivity with
 * that type, so the main screen opens on the last type shown here.
 */
package com.fenvenix.moneymanager.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.data.AppDatabase;

import adapters.TransactionAdapter;


import app.model.Transaction;

import repository.AmountMappers;
import repository.TransactionFilters;
import repository.TransactionMonthFilter;
import repository.TransactionPredicates;

import app.ui.listeners.NavigationItemClickListener;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class TransactionsDetails
    extends NavigationDrawerActivity
    implements View.OnClickListener {

    /**
     * Holds "EXPENSES" or "INCOMES" once showTransactions has run, whatever the launch extra was.
     */
    public String transactionType;
    /**
     * Month string from the launch extra, handed to TransactionMonthFilter on every reload.
     */
    public String transactionMonth;
    public ListView transactionsListView;
    public Button expensesButton;
    public Button incomesButton;
    /**
     * Assigned neither in onCreate nor in showTransactions; onBackPressed adds the ID only when
     * this is non-null.
     */
    public Transaction selectedTransaction;

    /**
     * MainActivity treats any type except "Incomes" in any case as expenses, so "INCOMES" from
     * here opens it on incomes and "EXPENSES" on expenses.
     */
    @Override public void onBackPressed() {
        final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if (selectedTransaction != null) {

            intent.putExtra("ID", String.valueOf(selectedTransaction.id));
        }
        intent.putExtra("TransactionType", transactionType);
        intent.putExtra("CallingActivity", "TransactionsDetailsActivity");
        startActivity(intent);
        finish();
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.activity_transactions_details, null, false);
        drawerLayout.addView(contentView, 0);
        setActionBarTitle("Top transactions");

        // Get passed arguments
        transactionMonth = getIntent().getStringExtra("transactionMonth");
        transactionType = getIntent().getStringExtra("TransactionType");

        // Get views and add onClick listener
        transactionsListView = findViewById(R.id.listview_transactions_details);

        expensesButton = findViewById(R.id.button_expenses_top_transactions);
        incomesButton = findViewById(R.id.button_incomes_top_transactions);

        expensesButton.setOnClickListener(this);
        incomesButton.setOnClickListener(this);

        // Show the list for the passed transaction type
        showTransactions("EXPENSES".equalsIgnoreCase(transactionType));

        transactionsListView.setOnItemClickListener(new NavigationItemClickListener(TransactionsDetails.this,3));
    }

    /**
     * Needs both buttons bound before it runs. onCreate passes true only for an "EXPENSES" extra
     * in any case, so "expenses" selects expenses, while null or "Incomes" selects incomes.
     */
    public final void showTransactions(final boolean isExpensesSelected) {

        if (isExpensesSelected) {
            expensesButton.setPressed(true);
            transactionType = "EXPENSES";
            incomesButton.setPressed(false);

            expensesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
            incomesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            expensesButton.setPressed(false);
            transactionType = "INCOMES";
            incomesButton.setPressed(true);

            expensesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            incomesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
        }

        //Add data to ListView

        final List<Transaction> filteredTransactions;

        // The branch rereads the transactionType set just above, so it always matches
        // isExpensesSelected.
        if ("INCOMES".equalsIgnoreCase(transactionType)) {

            // Unlike the top list on MainActivity, there is no limit: every match for the month is
            // shown, ordered by DETAILS_AMOUNT from largest down. For example, amounts 20, 80 and
            // 50 show as 80, 50, 20.
            filteredTransactions = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionPredicates.DETAILS_INCOMES)
                .collect(Collectors.toList()).stream()
                .filter(new TransactionMonthFilter(transactionMonth, 1))
                .sorted(Comparator.comparingDouble(AmountMappers.DETAILS_AMOUNT).reversed())
                .collect(Collectors.toList());
        } else {

            filteredTransactions = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionFilters.DETAILS_EXPENSES)
                .collect(Collectors.toList()).stream()
                .filter(new TransactionMonthFilter(transactionMonth, 1))
                .sorted(Comparator.comparingDouble(AmountMappers.DETAILS_AMOUNT).reversed())
                .collect(Collectors.toList());
        }

        // Each switch sets a new adapter, so the list shows the chosen type at once.
        final ArrayAdapter<Transaction> customAdapter = new TransactionAdapter(TransactionsDetails.this, new ArrayList<>(filteredTransactions));
        transactionsListView.setClickable(true);
        transactionsListView.setAdapter(customAdapter);
    }

    /**
     * Suppresses the lint warning about switching on resource ids, which assumes the ids are
     * constants.
     */
    @SuppressLint( "NonConstantResourceId" )
    @Override public void onClick(final View v) {

        // Clicks from any other view fall through without effect.
        switch (v.getId()) {
            case R.id.button_expenses_top_transactions:
                showTransactions(true);
                break;
            case R.id.button_incomes_top_transactions:
                showTransactions(false);
                break;
        }
    }
}
