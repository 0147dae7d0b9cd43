/*
 * Tests the app database through its DAOs. Transactions added by the shared test helpers are read
 * back by id and as a full list, then deleted by id and by entity. A photo byte array is checked
 * to survive storage. A second test checks the seeded types and categories, and that a separately
 * built database over the same context sees the same rows without seeding them twice.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvenix.moneymanager.data.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Category;
import app.model.Transaction;
import app.model.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void transactionsRoundTripAndAreDeleted() {
        Transaction lunch = add("Expenses", "Food", 12.5, today(), "Lunch");
        Transaction pay = add("Incomes", "Salary", 1234.5, monthsAgo(2), "Pay");
        // Reading by id must return an object equal to the one add returned, so the equality check
        // covers the joined type and category as well as the plain fields.
        Transaction stored = db().transactionDao().getById(lunch.id);
        assertEquals(lunch, stored);
        // getAll is expected to return rows in insertion order: lunch before pay, although pay is
        // dated two months earlier.
        assertEquals(Arrays.asList(lunch, pay), db().transactionDao().getAll());
        assertEquals("Expenses", stored.type.displayName);
        // The first seeded category is Food, which lunch was stored under.
        assertEquals(db().categoryDao().getAll().get(0), stored.category);

        db().transactionDao().deleteById(lunch.id);
        assertNull(db().transactionDao().getById(lunch.id));
        db().transactionDao().delete(pay);
        assertEquals(0, db().transactionDao().getAll().size());

        Transaction receipt = new Transaction(pay.type, pay.category, 1, today(), "Receipt", "", new byte[]{1, 2});
        // insertAndReturnId yields a long row id, which is cast to int to match the getById call
        // used here.
        int id = (int) db().transactionDao().insertAndReturnId(receipt);
        assertArrayEquals(new byte[]{1, 2}, db().transactionDao().getById(id).photo);
    }

    @Test
    public void seedsTheTypesAndTheirCategoriesOnce() {
        List<String> types = new ArrayList<>();
        for (Type type : db().typeDao().getAll()) {
            types.add(type.name + "/" + type.displayName);
        }
        assertEquals(Arrays.asList("EXPENSES/Expenses", "INCOMES/Incomes"), types);
        List<String> categories = new ArrayList<>();
        for (Category category : db().categoryDao().getAll()) {
            categories.add(category.name + "/" + category.type.name);
        }
        assertEquals(Arrays.asList("Food/EXPENSES", "Transport/EXPENSES", "Bills/EXPENSES", "Salary/INCOMES", "Gifts/INCOMES"), categories);
        // Index 3 is Salary in the seed order asserted just above, so this pins the icon assigned
        // to it.
        assertEquals(R.drawable.ic_incomes_salary_24, db().categoryDao().getAll().get(3).iconId);

        add("Expenses", "Food", 1, today(), "Kept");
        assertSame(db(), AppDatabase.getInstance(app()));
        // A fresh instance over the same context must find exactly two types, so seeding happens
        // once rather than on every open. It must also see the transaction written through the
        // shared instance.
        AppDatabase reopened = new AppDatabase(app());
        assertEquals(2, reopened.typeDao().getAll().size());
        assertEquals("Kept", reopened.transactionDao().getAll().get(0).name);
        // The test created this instance itself, so it closes the instance's helper.
        reopened.openHelper.close();
    }
}
