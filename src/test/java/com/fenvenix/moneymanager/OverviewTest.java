/*
 * Covers the category overview screen and the detail screens reached from it and from home. Each
 * step clicks a real view, then starts the next activity from the intent the previous screen
 * launched, so the extras passed between screens are exercised. The checks cover grouped rows, the
 * total and daily average, pie chart entries, the shared text, switching to incomes and an empty
 * type. They also check that back navigation starts the screen it came from and carries the
 * selected type.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.screen.CategoriesOverviewDetails;
import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.OverviewDetails;
import com.fenvenix.moneymanager.screen.TransactionsDetails;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.transactions.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

    /**
     * Reads the label and value of each slice in the chart's first data set, e.g. "Food 20.0".
     */
    private static List<String> chartEntries(CategoriesOverviewDetails overview) {
        List<String> entries = new ArrayList<>();
        for (PieEntry entry : overview.pieChart.getData().dataSets.get(0).entries) {
            entries.add(entry.label + " " + entry.value);
        }
        return entries;
    }

    private static CategoriesOverviewDetails openOverview() {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Clicking the label is expected to finish the home screen as it starts the overview.
        main.categoriesOverviewLabel.performClick();
        assertTrue(main.isFinishing());
        return start(CategoriesOverviewDetails.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void overviewShowsGroupsTotalAverageChartAndShares() {
        exampleMonth();
        CategoriesOverviewDetails overview = openOverview();
        assertEquals("Categories Overview", overview.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Food (2) 20€", "Transport (1) 40€"), rows(overview.listView));
        assertEquals("Total:\n60€", overview.totalText.getText().toString());
        // The daily average divides the month's expense total by today's day of the month. For
        // example, 60 / 7 = 8.571... prints as 8.57 under the "#0.##" pattern.
        assertEquals("Daily avg:\n" + new DecimalFormat("#0.##").format(60.0 / LocalDate.now().getDayOfMonth()) + "€",
            overview.dailyAverageText.getText().toString());
        assertEquals(Arrays.asList("Food 20.0", "Transport 40.0"), chartEntries(overview));

        overview.findViewById(R.id.share_transactions).performClick();
        Intent chooser = shadowOf(overview).getNextStartedActivity();
        // The share action wraps a text intent in a chooser. The text lists each category with its
        // transaction count and total.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("EXPENSES overview for: "));
        assertTrue(shared, shared.contains("- Food:\nnumber of transactions: 2\ntotal amount: 20.0€\n"));
        assertTrue(shared, shared.contains("- Transport:\nnumber of transactions: 1\ntotal amount: 40.0€\n"));

        overview.findViewById(R.id.button_incomes_overview).performClick();
        assertEquals(Collections.singletonList("Salary (1) 1234.5€"), rows(overview.listView));
        assertEquals(Collections.singletonList("Salary 1234.5"), chartEntries(overview));

        // Back from the overview starts home again, and home keeps showing incomes, the type last
        // chosen on the overview.
        overview.onBackPressed();
        Intent back = shadowOf(overview).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, back);
        assertEquals(Collections.singletonList("Salary (1) 1234.5€"), rows(main.categoriesListView));
    }

    @Test
    public void emptyTypeShowsNoTotalAndTheChartsNoDataText() {
        add("Expenses", "Food", 10, today(), "Lunch");
        CategoriesOverviewDetails overview = openOverview();
        overview.findViewById(R.id.button_incomes_overview).performClick();
        // With no incomes, the total row is hidden and emptied. The chart has no data, so it shows
        // its no-data text.
        assertEquals(View.GONE, overview.totalLayout.getVisibility());
        assertEquals("", overview.totalText.getText().toString());
        assertNull(overview.pieChart.getData());
        assertEquals("No transactions found", overview.pieChart.noDataText);
        assertEquals(0, overview.listView.getAdapter().getCount());
    }

    @Test
    public void categoryRowListsItsTransactionsAndOpensOneForEditing() {
        exampleMonth();
        CategoriesOverviewDetails overview = openOverview();
        // Position 0 is Food, so the details list shows its two transactions, Lunch then Snack.
        overview.listView.performItemClick(null, 0, 0);
        OverviewDetails details = start(OverviewDetails.class, shadowOf(overview).getNextStartedActivity());
        assertEquals(Arrays.asList("Lunch Food " + DateUtils.formatDate(today()) + " 12.5€",
            "Snack Food " + DateUtils.formatDate(today()) + " 7.5€"), rows(details.detailsListView));

        details.onBackPressed();
        // Back from the details starts the overview again through a new intent.
        assertEquals(CategoriesOverviewDetails.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        overview.listView.performItemClick(null, 0, 0);
        details = start(OverviewDetails.class, shadowOf(overview).getNextStartedActivity());
        // Position 1 in the details is Snack, which the edit screen then loads into its name
        // field.
        details.detailsListView.performItemClick(null, 1, 0);
        AddTransaction edit = start(AddTransaction.class, shadowOf(details).getNextStartedActivity());
        assertEquals("Snack", edit.nameInput.getText().toString());
        edit.onBackPressed();
        assertEquals(OverviewDetails.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCategoryRowAndTopLabelOpenTheirLists() {
        exampleMonth();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Position 1 on home is Transport, which has one transaction.
        main.categoriesListView.performItemClick(null, 1, 0);
        OverviewDetails details = start(OverviewDetails.class, shadowOf(main).getNextStartedActivity());
        assertEquals(1, details.detailsListView.getAdapter().getCount());
        details.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        main.topTransactionsLabel.performClick();
        TransactionsDetails top = start(TransactionsDetails.class, shadowOf(main).getNextStartedActivity());
        // The top screen lists the three expenses from largest to smallest: Train 40 first, Snack
        // 7.5 last.
        assertEquals(3, top.transactionsListView.getAdapter().getCount());
        assertEquals("Train", ((app.model.Transaction) top.transactionsListView.getItemAtPosition(0)).name);
        assertEquals("Snack", ((app.model.Transaction) top.transactionsListView.getItemAtPosition(2)).name);
        top.findViewById(R.id.button_incomes_top_transactions).performClick();
        assertEquals(Collections.singletonList("Pay Salary " + DateUtils.formatDate(today()) + " 1234.5€"), rows(top.transactionsListView));
        top.onBackPressed();
        Intent back = shadowOf(top).getNextStartedActivity();
        // The intent back to home carries the type selected on this screen in the TransactionType
        // extra.
        assertEquals("INCOMES", back.getStringExtra("TransactionType"));
    }
}
