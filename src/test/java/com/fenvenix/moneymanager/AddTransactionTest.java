/*
 * Drives the add and edit transaction screen under Robolectric. Each test starts activities from
 * intents and clicks views, then checks both the rows stored through the database DAO and the next
 * activity the screen starts. The static helpers imported from TestData set up the activities and
 * data. openAdd reaches the screen the way a user does, through the main screen's add button.
 */
package com.fenvenix.moneymanager;

import static com.fenvenix.moneymanager.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.fenvenix.moneymanager.screen.AddTransaction;
import com.fenvenix.moneymanager.screen.MainActivity;
import com.fenvenix.moneymanager.screen.OverviewDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Transaction;
import app.transactions.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddTransactionTest {

    /**
     * Reads a spinner's items through its adapter in display order, so whole lists can be
     * compared.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add((String) spinner.getAdapter().getItem(i));
        }
        return items;
    }

    /**
     * Starts the intent the main screen fired, so the add screen gets exactly the extras the main
     * screen sends.
     */
    private static AddTransaction openAdd() {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.add_transaction_button).performClick();
        return start(AddTransaction.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addSavesAndReturnsHomeOnThatMonth() {
        AddTransaction add = openAdd();
        assertEquals("Add Expenses Transaction", add.getActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Expenses", "Incomes"), items(add.typeSpinner));
        assertEquals(Arrays.asList("Food", "Transport", "Bills"), items(add.categorySpinner));
        assertEquals(DateUtils.formatDate(today()), add.dateInput.getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.remove_transaction).getVisibility());

        // idle runs before each check so that the change from the selection has been applied to
        // the category spinner.
        add.typeSpinner.setSelection(1);
        idle();
        assertEquals(Arrays.asList("Salary", "Gifts"), items(add.categorySpinner));
        add.typeSpinner.setSelection(0);
        idle();
        // Back on expenses, position 1 is Transport, which the stored row is checked against
        // below.
        add.categorySpinner.setSelection(1);

        add.dateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month numbers are zero-based in both DatePicker and GregorianCalendar, so the same
        // triple builds the expected text.
        picker.updateDate(2025, 2, 10);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DateUtils.formatDate(new java.util.GregorianCalendar(2025, 2, 10).getTime()), add.dateInput.getText().toString());

        add.amountInput.setText("12.5");
        add.nameInput.setText("Bus");
        add.notesInput.setText("to work");
        add.findViewById(R.id.save_transaction).performClick();

        List<Transaction> stored = db().transactionDao().getAll();
        assertEquals(1, stored.size());
        assertEquals("Transport", stored.get(0).category.name);
        // The type is stored by its upper-case name, while the spinner shows Expenses.
        assertEquals("EXPENSES", stored.get(0).type.name);
        assertEquals("to work", stored.get(0).notes);
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, back);
        // After saving, the main screen opens on the saved transaction's month, shown as the full
        // month name and the year.
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(stored.get(0).date), main.calendar.dateText.getText().toString());
        assertEquals("12.5€", text(main, R.id.money_out_amount));
    }

    @Test
    public void emptyAmountOrDateShowsItsErrorAndStoresNothing() {
        AddTransaction add = openAdd();
        // With no amount, saving stops at the amount error while the date still holds today's
        // date.
        add.findViewById(R.id.save_transaction).performClick();
        assertEquals("please enter transaction amount", add.amountInput.getError().toString());
        add.amountInput.setText("5");
        // Clearing the date after the amount is fixed checks the date error on its own.
        add.dateInput.setText("");
        add.findViewById(R.id.save_transaction).performClick();
        assertEquals("please set a transaction date", add.dateInput.getError().toString());
        // Neither failed save stores a row or starts another activity.
        assertEquals(0, db().transactionDao().getAll().size());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void topTransactionOpensForEditAndSaveKeepsTheId() {
        Transaction train = add("Expenses", "Transport", 40, today(), "Train");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Clicking the first row of the top list opens the edit screen for that transaction.
        main.topTransactionsListView.performItemClick(null, 0, 0);
        AddTransaction edit = start(AddTransaction.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Edit Transaction", edit.getActionBar().getTitle().toString());
        // The amount is shown as the text of a double, so 40 becomes 40.0.
        assertEquals("40.0", edit.amountInput.getText().toString());
        assertEquals("Train", edit.nameInput.getText().toString());
        assertEquals("note Train", edit.notesInput.getText().toString());
        assertEquals(DateUtils.formatDate(today()), edit.dateInput.getText().toString());
        assertEquals("Expenses", edit.typeSpinner.getSelectedItem());
        assertEquals("Transport", edit.categorySpinner.getSelectedItem());

        edit.amountInput.setText("45");
        edit.findViewById(R.id.save_transaction).performClick();
        List<Transaction> stored = db().transactionDao().getAll();
        assertEquals(1, stored.size());
        // Saving an edit keeps the id and replaces the amount instead of adding a row.
        assertEquals(train.id, stored.get(0).id);
        assertEquals(45, stored.get(0).amount, 0);
        assertEquals("Transport", stored.get(0).category.name);
    }

    @Test
    public void removeDeletesAndReturnsToTheOpener() {
        Transaction salary = add("Incomes", "Salary", 100, today(), "Pay");
        // The extras copy a call from the overview details screen: the id as text, the type, and
        // the caller to return to.
        Intent intent = intent(AddTransaction.class).putExtra("ID", String.valueOf(salary.id))
            .putExtra("TransactionType", "INCOMES").putExtra("CallingActivity", "OverviewDetailsActivity");
        AddTransaction edit = start(AddTransaction.class, intent);
        edit.findViewById(R.id.remove_transaction).performClick();
        assertEquals(0, db().transactionDao().getAll().size());
        // Removing returns to the caller named in the extras with the deleted transaction's
        // category, then finishes this screen.
        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals(OverviewDetails.class.getName(), back.getComponent().getClassName());
        assertEquals("Salary", back.getStringExtra("transactionCategory"));
        assertTrue(edit.isFinishing());
    }
}
