/*
 * Shows a monthly dashboard built from the app database for the month held by the inline calendar:
 * money in, money out, the balance, today's balance, a per-category list and a top-five
 * transactions list. onCreate reads the launch extras to pick the starting month and the expense
 * or income mode, binds views and listeners, then fills every panel. A month change or a calendar
 * click refreshes all three panels through updateTotals, updateCategories and
 * updateTopTransactions. Two independent flags choose expenses or incomes: expensesSelected drives
 * the category list, the add button's type and the category details screen, while
 * expensesSelected2 drives only the top transactions list.
 */
package com.fenvenix.moneymanager.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.data.AppDatabase;
import com.fenvenix.moneymanager.util.InlineCalendar;

import adapters.CategoryAdapter;
import adapters.TransactionAdapter;


import app.model.GroupedTransaction;
import app.model.Transaction;

import repository.AmountFunctions;
import repository.AmountMappers;
import repository.TransactionDateFilter;
import repository.TransactionPredicates;
import query.TransactionQueries;

import app.ui.listeners.ExportButtonClickListener;
import app.ui.listeners.MainActivityButtonListener;
import app.ui.listeners.MainCategoryClickListener;
import app.ui.listeners.NavigationItemClickListener;

import app.transactions.DateUtils;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity
    extends NavigationDrawerActivity
    implements View.OnClickListener {

    /**
     * Child index at which the inflated content goes into the drawer layout; 0 makes it the first
     * child, which DrawerLayout treats as the main content under the navigation pane.
     */
    public static final int DEFAULT_INDEX = 0;

    public ListView categoriesListView;
    public ListView topTransactionsListView;

    public InlineCalendar calendar;
    public FloatingActionButton addTransactionButton;
    public TextView moneyInAmountView;
    public TextView moneyOutAmountView;
    public TextView todayBalanceView;
    public TextView totalAmountView;
    public Button expensesButton;
    public Button incomesButton;
    public TextView topTransactionsLabel;
    public TextView categoriesOverviewLabel;

    /**
     * True when the category list and the money in/out navigation work on expenses, false for
     * incomes; set by setTransactionType and by taps on the money in/out panels.
     */
    public boolean expensesSelected;
    /**
     * Separate flag used only by the top transactions list and set by setSecondTransactionType, so
     * the two lists can show different types at the same time.
     */
    public boolean expensesSelected2;

    public Button expensesButton2;
    public Button incomesButton2;

    /**
     * Holds USER_PREFERENCES; CURRENCY_SYMBOL is read from it each time totals are formatted.
     */
    public SharedPreferences preferences;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.activity_main, null, false);
        drawerLayout.addView(contentView, MainActivity.DEFAULT_INDEX);
        preferences = getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);

        // The ID arrives as a string; null or empty becomes -1 for the lookup, and a non-numeric
        // value makes Integer.parseInt throw.
        String transactionId = getIntent().getStringExtra("ID");
        final Transaction selectedTransaction = TransactionQueries.getTransactionById(TextUtils.isEmpty(transactionId) ? -1 : Integer.parseInt(transactionId), AppDatabase.getInstance(getApplicationContext()));
        final String transactionType = getIntent().getStringExtra("TransactionType");
        final String transactionMonth = getIntent().getStringExtra("transactionMonth");

        categoriesListView = findViewById(R.id.listview_categories_overview);
        topTransactionsListView = findViewById(R.id.listview_top_transactions);

        final LinearLayout moneyIn = findViewById(R.id.linear_layout_in);
        final LinearLayout moneyOut = findViewById(R.id.linear_layout_out);
        moneyIn.setOnClickListener(this);
        moneyOut.setOnClickListener(this);

        // Create an empty TextView to be displayed when no transactions are found
        TextView emptyTransactions = new TextView(getApplicationContext());
        emptyTransactions.setId(android.R.id.empty);

        // Create layout params
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixel values, so these margins are pixels, not dp.
        params.setMargins(10, 100, 10, 100);
        emptyTransactions.setLayoutParams(params);

        emptyTransactions.setText("No transactions found \n Press + to create your first transaction");
        emptyTransactions.setGravity(Gravity.CENTER);

        // Create an empty TextView to be displayed when no top transactions are found
        TextView emptyTopTransactions = new TextView(getApplicationContext());
        emptyTopTransactions.setId(android.R.id.empty);
        emptyTopTransactions.setLayoutParams(params);
        emptyTopTransactions.setText("No top transactions found");
        emptyTopTransactions.setGravity(Gravity.CENTER);

        ((ViewGroup)categoriesListView.getParent()).addView(emptyTransactions);
        ((ViewGroup)topTransactionsListView.getParent()).addView(emptyTopTransactions);

        // setEmptyView only toggles visibility, so each empty view has to be in the hierarchy
        // first, which is why both were added to the lists' parents above; the text shows whenever
        // an adapter has zero items.
        categoriesListView.setEmptyView(emptyTransactions);
        topTransactionsListView.setEmptyView(emptyTopTransactions);

        incomesButton = findViewById(R.id.button_incomes);
        expensesButton = findViewById(R.id.button_expenses);

        incomesButton2 = findViewById(R.id.button_incomes2);
        expensesButton2 = findViewById(R.id.button_expenses2);

        moneyInAmountView = findViewById(R.id.money_in_amount);
        moneyOutAmountView = findViewById(R.id.money_out_amount);
        todayBalanceView = findViewById(R.id.today_balance_amount);
        totalAmountView = findViewById(R.id.total_amount);
        topTransactionsLabel = findViewById(R.id.textView_top_transactions);
        categoriesOverviewLabel = findViewById(R.id.textView_categories_overview);

        calendar = findViewById(R.id.inlineCalendar);

        // A selected transaction's date takes priority over the transactionMonth extra; with
        // neither, the calendar keeps its own date.
        if (selectedTransaction != null) {
            // The calendar is read, changed and set back so that InlineCalendar gets the new time
            // through setCalendar.
            Calendar cal = calendar.getCalendar();
            cal.setTime(selectedTransaction.date);
            calendar.setCalendar(cal);

        } else if (transactionMonth != null) {
            Calendar cal = calendar.getCalendar();
            // transactionMonth has to be in the format DateUtils.parseDate accepts, the same one
            // openCategoriesDetails writes with DateUtils.formatDate.
            cal.setTime(DateUtils.parseDate(transactionMonth));
            calendar.setCalendar(cal);
        }

        // The add button must be bound before setTransactionType runs below, because that method
        // tints it.
        addTransactionButton = findViewById(R.id.add_transaction_button);

        addTransactionButton.setOnClickListener(this);

        calendar.setOnClickListener(this);

        expensesButton.setOnClickListener(this);
        incomesButton.setOnClickListener(this);

        expensesButton2.setOnClickListener(this);
        incomesButton2.setOnClickListener(this);

        // monthChanged refreshes every panel when the calendar moves to another month.
        calendar.setListener(this::monthChanged);

        // Set initial listview type to show the same as the passed argument
        setTransactionType(!"Incomes".equalsIgnoreCase(transactionType));
        // Both flags start from the same extra. Any value other than "Incomes" in any case,
        // including a missing extra, starts in expense mode: "INCOMES" from TransactionsDetails
        // selects incomes, and null selects expenses.
        setSecondTransactionType(!"Incomes".equalsIgnoreCase(transactionType));

        // Update all labels and listviews with data from database
        updateTotals(calendar.getCalendar().getTime());
        // Categories follow the first flag and top transactions the second, both for the
        // calendar's current month.
        updateCategories(expensesSelected, calendar.getCalendar().getTime());
        updateTopTransactions(expensesSelected2, calendar.getCalendar().getTime());

        topTransactionsListView.setOnItemClickListener(new NavigationItemClickListener(MainActivity.this,1));

        // The category heading and the top transactions heading are clickable too; each is handled
        // by a listener class that receives this activity.
        categoriesOverviewLabel.setOnClickListener(new MainActivityButtonListener(MainActivity.this));

        categoriesListView.setOnItemClickListener(new MainCategoryClickListener(MainActivity.this));

        topTransactionsLabel.setOnClickListener(new ExportButtonClickListener(MainActivity.this, 1));
    }

    /**
     * Listener for InlineCalendar month changes. It does not use the view argument and reads the
     * month from the calendar field, which is the same widget.
     */
    private void monthChanged(@NonNull final InlineCalendar view) {

        updateTotals(calendar.getCalendar().getTime());
        updateCategories(expensesSelected, calendar.getCalendar().getTime());
        updateTopTransactions(expensesSelected2, calendar.getCalendar().getTime());
    }

    /**
     * Rebuilds the top transactions list. It loads every transaction, keeps MAIN_EXPENSES or
     * MAIN_INCOMES rows that pass TransactionDateFilter for the month, sorts them by amount from
     * largest down and keeps at most five. For amounts 10, 50, 30, 70, 20 and 90 the list shows
     * 90, 70, 50, 30, 20. Fewer matches show all of them, and no match shows the empty text view.
     * The filter's second argument is 3 for expenses and 1 for incomes, and is passed as given.
     */
    public final void updateTopTransactions(final boolean isExpense, final Date transactionMonth) {
        final List<Transaction> list;
        if (isExpense) {
            list = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionPredicates.MAIN_EXPENSES)
                .filter(new TransactionDateFilter(transactionMonth, 3))
                .collect(Collectors.toList()).stream()
                .sorted(Comparator.comparingDouble(AmountFunctions.TOP_EXPENSE_AMOUNT).reversed())
                .collect(Collectors.toList()).stream()
                .limit(5)
                .collect(Collectors.toList());
        } else {
            list = AppDatabase.getInstance(getApplicationContext()).transactionDao().getAll().stream()
                .filter(TransactionPredicates.MAIN_INCOMES)
                .filter(new TransactionDateFilter(transactionMonth, 1))
                .collect(Collectors.toList()).stream()
                .sorted(Comparator.comparingDouble(AmountFunctions.TOP_INCOME_AMOUNT).reversed())
                .collect(Collectors.toList()).stream()
                .limit(5)
                .collect(Collectors.toList());
        }
        // Each call sets a fresh adapter, replacing whatever the list showed before.
        final ArrayAdapter<Transaction> customAdapter = new TransactionAdapter(this, new ArrayList<>(list));
        topTransactionsListView.setClickable(true);
        topTransactionsListView.setAdapter(customAdapter);
        customAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the user to the home screen and finishes this activity. It does not call the parent
     * version, so an open drawer is not closed first.
     */
    @Override public void onBackPressed() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Suppresses the lint warning about switching on resource ids, which assumes the ids are
     * constants.
     */
    @SuppressLint( "NonConstantResourceId" )
    @Override public void onClick(final View v) {

        // Handle button clicks
        switch (v.getId()) {
            // The new transaction's type follows the category toggle (expensesSelected), not the
            // top transactions toggle.
            case R.id.add_transaction_button:
                final Intent intent = new Intent(getApplicationContext(), AddTransaction.class);
                intent.putExtra("TransactionType", expensesSelected ? "Expenses" : "Incomes");
                intent.putExtra("CallingActivity", "MainActivity");
                startActivity(intent);
                break;
            case R.id.button_expenses:
                setTransactionType(true);
                break;
            case R.id.button_incomes:
                setTransactionType(false);
                break;
            case R.id.button_incomes2:
                setSecondTransactionType(false);
                break;
            case R.id.button_expenses2:
                setSecondTransactionType(true);
                break;
            // The flag is set before openCategoriesDetails because that method reads it to choose
            // the type extra. The buttons are not retinted, since this activity then finishes.
            case R.id.linear_layout_in:
                expensesSelected = false;
                openCategoriesDetails();
                break;
            case R.id.linear_layout_out:
                expensesSelected = true;
                openCategoriesDetails();
                break;
            case R.id.inlineCalendar:
                // Update totals & categories by passing down the latest month's date
                updateTotals(calendar.getCalendar().getTime());
                updateCategories(expensesSelected, calendar.getCalendar().getTime());
                updateTopTransactions(expensesSelected2, calendar.getCalendar().getTime());
                break;
            default:
                break;
        }
    }

    /**
     * Writes four labels from the database. The month totals sum MONTH_EXPENSE_AMOUNT over
     * getExpenses and MONTH_INCOME_AMOUNT over getIncomes, and the balance is income minus
     * expense. Each value is formatted with "#0.##" (at most two decimals, no trailing zeros) and
     * followed by the CURRENCY_SYMBOL preference, which defaults to "€". For example, income 1500
     * and expense 1234.567 give "1500€", "1234.57€" and "265.43€", while income 100 and expense
     * 150 give a balance of "-50€".
     */
    public final void updateTotals(final Date transactionMonth) {

        // Gets the  expense and income collections
        final List<Transaction> expenses = TransactionQueries.getExpenses(transactionMonth, AppDatabase.getInstance(getApplicationContext()));
        final List<Transaction> incomes = TransactionQueries.getIncomes(transactionMonth, AppDatabase.getInstance(getApplicationContext()));

        // The sum of an empty stream is 0, so a month with no entries shows "0€".
        final double totalExpense = expenses.stream().mapToDouble(AmountFunctions.MONTH_EXPENSE_AMOUNT).sum();
        final double totalIncome = incomes.stream().mapToDouble(AmountMappers.MONTH_INCOME_AMOUNT).sum();

        moneyInAmountView.setText(String.format(Locale.getDefault(), "%s%s", new DecimalFormat("#0.##").format(totalIncome), preferences.getString("CURRENCY_SYMBOL", "€")));
        moneyOutAmountView.setText(String.format(Locale.getDefault(), "%s%s", new DecimalFormat("#0.##").format(totalExpense), preferences.getString("CURRENCY_SYMBOL", "€")));
        totalAmountView.setText(String.format(
            Locale.getDefault(), "%s%s", new DecimalFormat("#0.##").format(totalIncome - totalExpense),
            preferences.getString("CURRENCY_SYMBOL", "€")));

        // If the chosen month is same as right now, the "Today's" total should be the same as month total
        if (DateUtils.isSameMonth(transactionMonth, new Date())) {
            todayBalanceView.setText(String.format(
                Locale.getDefault(), "%s%s", new DecimalFormat("#0.##").format(totalIncome - totalExpense),
                preferences.getString("CURRENCY_SYMBOL", "€")));
        } else {

            // Outside the current month, today's balance is worked out separately: the queries use
            // the current date and the sums use the TODAY_ amount functions.
            final List<Transaction> todayExpenses = TransactionQueries.getExpenses(new Date(), AppDatabase.getInstance(getApplicationContext()));
            final List<Transaction> todayIncomes = TransactionQueries.getIncomes(new Date(), AppDatabase.getInstance(getApplicationContext()));

            final double todayTotalExpense = todayExpenses.stream()
                .mapToDouble(AmountFunctions.TODAY_EXPENSE_AMOUNT)
                .sum();
            final double todayTotalIncome = todayIncomes.stream()
                .mapToDouble(AmountMappers.TODAY_INCOME_AMOUNT)
                .sum();

            todayBalanceView.setText(String.format(
                Locale.getDefault(), "%s%s", new DecimalFormat("#0.##").format(todayTotalIncome - todayTotalExpense),
                preferences.getString("CURRENCY_SYMBOL", "€")));
        }
    }

    /**
     * Fills the category list with the grouped rows TransactionQueries returns for the month,
     * expenses or incomes according to the flag; an empty result shows the empty text view.
     */
    public final void updateCategories(final boolean isExpense, final Date transactionMonth) {

        final List<GroupedTransaction> list;

        if (isExpense) {

            list = new ArrayList<>(TransactionQueries.getExpensesByCategory(transactionMonth, AppDatabase.getInstance(getApplicationContext())));
        } else {

            list = new ArrayList<>(TransactionQueries.getIncomesByCategory(transactionMonth, AppDatabase.getInstance(getApplicationContext())));
        }

        final ArrayAdapter<GroupedTransaction> customAdapter = new CategoryAdapter(this, new ArrayList<>(list));
        categoriesListView.setClickable(true);
        categoriesListView.setAdapter(customAdapter);
        customAdapter.notifyDataSetChanged();
    }

    /**
     * Marks one button of the first pair as selected (mustard tint, the other transparent), stores
     * the choice in expensesSelected and reloads the category list. It reads addTransactionButton
     * and calendar, so it can only run after onCreate has bound them.
     */
    public final void setTransactionType(final boolean isExpensesSelected) {

        // Set background tint depending on the selected transaction type

        if (isExpensesSelected) {
            expensesButton.setPressed(true);
            expensesSelected = true;
            incomesButton.setPressed(false);

            expensesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
            incomesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            expensesButton.setPressed(false);
            expensesSelected = false;
            incomesButton.setPressed(true);

            expensesButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            incomesButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
        }
        // The add button gets the mustard tint in both modes.
        addTransactionButton.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));

        updateCategories(isExpensesSelected, calendar.getCalendar().getTime());
    }

    /**
     * Follows the same pattern for the second button pair: it stores expensesSelected2 and reloads
     * only the top transactions list.
     */
    public final void setSecondTransactionType(final boolean isExpensesSelected) {
        // Set background tint depending on the selected transaction type

        if (isExpensesSelected) {
            expensesButton2.setPressed(true);
            expensesSelected2 = true;
            incomesButton2.setPressed(false);

            expensesButton2.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
            incomesButton2.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            expensesButton2.setPressed(false);
            expensesSelected2 = false;
            incomesButton2.setPressed(true);

            expensesButton2.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            incomesButton2.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.mustard));
        }

        updateTopTransactions(isExpensesSelected, calendar.getCalendar().getTime());
    }

    /**
     * Opens the category details screen for the calendar's month, written with
     * DateUtils.formatDate, and for the current type as "EXPENSES" or "INCOMES". This activity
     * then finishes, so coming back depends on that screen starting MainActivity again with these
     * extras.
     */
    public final void openCategoriesDetails() {
        final Intent intent = new Intent(getApplicationContext(), CategoriesOverviewDetails.class);
        intent.putExtra("transactionMonth", DateUtils.formatDate(calendar.getCalendar().getTime()));
        intent.putExtra("TransactionType", expensesSelected ? "EXPENSES" : "INCOMES");
        intent.putExtra("CallingActivity", "MainActivity");
        startActivity(intent);
        finish();
    }
}
