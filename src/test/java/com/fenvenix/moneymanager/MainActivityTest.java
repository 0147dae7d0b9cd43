/*
 * Checks the home screen built over the app database. It shows the month in the inline calendar,
 * four amounts (money in, money out, month total and today's balance), a per-category list and a
 * top transactions list. Separate expense and income toggles switch the category list and the top
 * list. The calendar's arrows and date picker change which month the amounts and lists cover,
 * while today's balance stays fixed. Amounts print with the euro sign in these tests.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.util.InlineCalendar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the same main/launcher intent the system uses to open the app's entry activity.
     */
    private static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), MainActivity.class);
        return start(MainActivity.class, launcher);
    }

    private static String month(Date date) {
        // Formats with the default locale and the month-and-year pattern that the calendar's date
        // text is expected to show.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date);
    }

    @Test
    public void startShowsTheCurrentMonthEmpty() {
        MainActivity activity = launch();
        assertEquals("Money Manager", activity.getActionBar().getTitle().toString());
        assertEquals(month(new Date()), ((InlineCalendar) activity.findViewById(R.id.inlineCalendar)).dateText.getText().toString());
        for (int id : new int[] {R.id.money_in_amount, R.id.money_out_amount, R.id.total_amount, R.id.today_balance_amount}) {
            // With no data, all four amounts print as 0 followed by the euro sign.
            assertEquals("0€", text(activity, id));
        }
        assertEquals("No transactions found \n Press + to create your first transaction",
            ((TextView) activity.categoriesListView.getEmptyView()).getText().toString());
        assertEquals(View.VISIBLE, activity.categoriesListView.getEmptyView().getVisibility());
        assertEquals("No top transactions found", ((TextView) activity.topTransactionsListView.getEmptyView()).getText().toString());
    }

    @Test
    public void monthOverviewShowsTotalsCategoriesAndTopFive() {
        // The assertions below expect these current-month transactions: Salary 1234.5 earned, and
        // Lunch 12.5, Snack 7.5 and Train 40 spent. They also expect a 99 Bills expense one month
        // earlier.
        exampleMonth();
        MainActivity activity = launch();
        assertEquals("1234.5€", text(activity, R.id.money_in_amount));
        assertEquals("60€", text(activity, R.id.money_out_amount));
        // The total is 1234.5 - (12.5 + 7.5 + 40) = 1174.5, and today's balance matches it.
        assertEquals("1174.5€", text(activity, R.id.total_amount));
        assertEquals("1174.5€", text(activity, R.id.today_balance_amount));
        // Food groups Lunch and Snack, 12.5 + 7.5 = 20. The top list is sorted by amount, largest
        // first.
        assertEquals(Arrays.asList("Food (2) 20€", "Transport (1) 40€"), rows(activity.categoriesListView));
        assertEquals(Arrays.asList("Train Transport " + today_() + " 40€", "Lunch Food " + today_() + " 12.5€",
            "Snack Food " + today_() + " 7.5€"), rows(activity.topTransactionsListView));

        // button_incomes switches only the category list. The top list still shows the three
        // expenses until button_incomes2 switches it.
        activity.findViewById(R.id.button_incomes).performClick();
        assertEquals(Collections.singletonList("Salary (1) 1234.5€"), rows(activity.categoriesListView));
        assertEquals(3, activity.topTransactionsListView.getAdapter().getCount());
        activity.findViewById(R.id.button_incomes2).performClick();
        assertEquals(Collections.singletonList("Pay Salary " + today_() + " 1234.5€"), rows(activity.topTransactionsListView));
        // Switching the categories back to expenses leaves the top list on incomes, so it keeps
        // its one row.
        activity.findViewById(R.id.button_expenses).performClick();
        assertEquals(2, activity.categoriesListView.getAdapter().getCount());
        assertEquals(1, activity.topTransactionsListView.getAdapter().getCount());
    }

    @Test
    public void topListKeepsTheFiveLargest() {
        // Adds seven expenses of 1 to 7. The top list keeps the five largest, 7 down to 3, so
        // position 4 holds T3.
        for (int amount = 1; amount <= 7; amount++) {
            add("Expenses", "Food", amount, today(), "T" + amount);
        }
        MainActivity activity = launch();
        ListView top = activity.topTransactionsListView;
        assertEquals(5, top.getAdapter().getCount());
        assertEquals("T7", ((app.model.Transaction) top.getItemAtPosition(0)).name);
        assertEquals("T3", ((app.model.Transaction) top.getItemAtPosition(4)).name);
    }

    @Test
    public void arrowsAndPickerMoveTheMonth() {
        exampleMonth();
        MainActivity activity = launch();
        InlineCalendar calendar = activity.findViewById(R.id.inlineCalendar);
        // Child 0 of the calendar moves back a month and child 2 moves forward, as the asserted
        // month text shows.
        calendar.getChildAt(0).performClick();
        assertEquals(month(monthsAgo(1)), calendar.dateText.getText().toString());
        assertEquals("0€", text(activity, R.id.money_in_amount));
        // Last month holds only the 99 Bills expense, so its total is -99. Today's balance still
        // shows the current month's 1174.5.
        assertEquals("99€", text(activity, R.id.money_out_amount));
        assertEquals("-99€", text(activity, R.id.total_amount));
        assertEquals("1174.5€", text(activity, R.id.today_balance_amount));
        assertEquals(Collections.singletonList("Bills (1) 99€"), rows(activity.categoriesListView));
        assertEquals(1, activity.topTransactionsListView.getAdapter().getCount());

        calendar.getChildAt(2).performClick();
        assertEquals(month(new Date()), calendar.dateText.getText().toString());
        assertEquals("60€", text(activity, R.id.money_out_amount));

        calendar.dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A month with no data empties both lists and shows their empty views.
        picker.updateDate(2020, 2, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(month(new java.util.GregorianCalendar(2020, 2, 1).getTime()), calendar.dateText.getText().toString());
        assertEquals("0€", text(activity, R.id.money_out_amount));
        assertEquals(0, activity.categoriesListView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.categoriesListView.getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, activity.topTransactionsListView.getEmptyView().getVisibility());

        // Starting from 31 January, picking 1 February must show February. Keeping day 31 while
        // setting the month to February would make a lenient Calendar roll over into March.
        calendar.setCalendar(new java.util.GregorianCalendar(2021, 0, 31));
        calendar.dateText.performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2021, 1, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(month(new java.util.GregorianCalendar(2021, 1, 1).getTime()), calendar.dateText.getText().toString());
    }

    private static String today_() {
        // Formats today's date the same way the list rows print their dates.
        return app.transactions.DateUtils.formatDate(new Date());
    }
}
