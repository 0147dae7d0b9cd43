/*
 * Tests the query helpers and stream predicates directly against the test database. It covers
 * lookups by name, category lists per type, month-scoped expense and income queries and grouping
 * by category. It also covers predicates built from filter constants and from small classes that
 * take a value and a mode number.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.Category;
import app.model.GroupedTransaction;
import app.model.Transaction;
import app.transactions.DateUtils;
import query.TransactionQueries;
import repository.CurrencyEntryPredicate;
import repository.TransactionFilters;
import repository.TransactionMonthFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

    @Test
    public void lookupsMatchTypesByEitherNameAndMissIsNull() {
        // Type lookup ignores case and matches either the stored name or the display name.
        // "incomes" finds INCOMES, and "EXPENSES" finds the type shown as Expenses.
        assertEquals("INCOMES", TransactionQueries.getTypeByName("incomes", db()).name);
        assertEquals("Expenses", TransactionQueries.getTypeByName("EXPENSES", db()).displayName);
        // Names that match nothing, and an id of -1, return null rather than throwing.
        assertNull(TransactionQueries.getTypeByName("Savings", db()));
        assertNull(TransactionQueries.getCategoryByName("Rent", db()));
        assertNull(TransactionQueries.getTransactionById(-1, db()));
        List<String> incomes = new ArrayList<>();
        for (Category category : TransactionQueries.getCategoriesByType(TransactionQueries.getTypeByName("Incomes", db()), db())) {
            incomes.add(category.displayName);
        }
        // Income categories come back in seed order.
        assertEquals(List.of("Salary", "Gifts"), incomes);
    }

    @Test
    public void monthQueriesKeepTheMonthAndTypeAndGroupByCategory() {
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(monthsAgo(0));
        // The test treats monthsAgo(0) as the start of the current month, so one millisecond
        // earlier is the last moment of the previous month.
        lastDay.add(Calendar.MILLISECOND, -1);
        Calendar sameMonthLastYear = Calendar.getInstance();
        sameMonthLastYear.add(Calendar.YEAR, -1);
        add("Expenses", "Food", 5, monthsAgo(0), "First day");
        add("Expenses", "Food", 7, lastDay.getTime(), "Last month's last moment");
        // Same calendar month one year earlier, so a month query must compare the year too.
        add("Expenses", "Food", 9, sameMonthLastYear.getTime(), "A year ago");
        add("Expenses", "Bills", 2, today(), "Fee");
        add("Expenses", "Food", 1, today(), "Gum");
        add("Incomes", "Gifts", 50, today(), "Present");

        // This month's expenses are First day 5, Fee 2 and Gum 1, three in all. The boundary entry
        // and the year-old entry are excluded.
        assertEquals(3, TransactionQueries.getExpenses(new Date(), db()).size());
        assertEquals(1, TransactionQueries.getIncomes(new Date(), db()).size());
        List<GroupedTransaction> groups = new ArrayList<>(TransactionQueries.getExpensesByCategory(new Date(), db()));
        assertEquals(2, groups.size());
        assertEquals("Food", groups.get(0).category.name);
        // Food groups First day and Gum, 5 + 1 = 6 over two transactions. Bills is the second
        // group.
        assertEquals(6, groups.get(0).totalAmount, 0);
        assertEquals(2, groups.get(0).numberOfTransactions);
        assertEquals("EXPENSES", groups.get(1).type.name);
        // Querying the previous month finds only its Food expense of 7.
        assertEquals(1, TransactionQueries.getExpensesByCategory(lastDay.getTime(), db()).size());
    }

    @Test
    public void streamFiltersSplitTypesCategoriesCurrenciesAndMonths() {
        Transaction food = add("Expenses", "Food", 5, today(), "Food");
        Transaction gift = add("Incomes", "Gifts", 5, monthsAgo(1), "Gift");
        for (Transaction transaction : List.of(food, gift)) {
            // Exactly one of the two delete filters accepts each transaction, whatever its type.
            assertTrue(TransactionFilters.DELETE_EXPENSES.test(transaction) != TransactionFilters.DELETE_INCOMES.test(transaction));
        }
        assertTrue(TransactionFilters.OVERVIEW_EXPENSES.test(food));
        assertFalse(TransactionFilters.DETAILS_EXPENSES.test(gift));

        assertTrue(new CurrencyEntryPredicate("Food", 1).test(food));
        assertFalse(new CurrencyEntryPredicate("Food", 1).test(gift));
        // In mode 2 the predicate is applied to a map entry whose value is a currency symbol: "$"
        // matches the USD entry and not the EUR entry.
        assertTrue(new CurrencyEntryPredicate("$", 2).test(new AbstractMap.SimpleEntry<>("USD", "$")));
        assertFalse(new CurrencyEntryPredicate("$", 2).test(new AbstractMap.SimpleEntry<>("EUR", "€")));

        String thisMonth = DateUtils.formatDate(new Date());
        // With the current month's formatted date, mode 1 accepts this month's food entry and mode
        // 2 rejects last month's gift.
        assertTrue(new TransactionMonthFilter(thisMonth, 1).test(food));
        assertFalse(new TransactionMonthFilter(thisMonth, 2).test(gift));
    }
}
