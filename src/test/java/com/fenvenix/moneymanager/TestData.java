/*
 * Helpers shared by the Robolectric tests. add writes through AppDatabase.getInstance on the
 * application context and resolves type and category by name, so rows stored before start are
 * there for the screen it builds. start runs the full setup and then drains the main looper. rows
 * and texts flatten list rows into plain strings that can be compared.
 */
package com.fenvenix.moneymanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvenix.moneymanager.data.AppDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.Transaction;
import app.transactions.DateUtils;
import query.TransactionQueries;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Stores transactions through the app's own queries and DAO, and reads what screens show. */
final class TestData {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(app());
    }

    /** Midnight of today, as the add screen stores dates. */
    static Date today() {
        return DateUtils.parseDate(DateUtils.formatDate(new Date()));
    }

    static Date monthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today());
        // Moving to the 1st before subtracting gives the first day of the earlier month at today's
        // time. For example, monthsAgo(1) in any January gives 1 December of the year before.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTime();
    }

    static Transaction add(String type, String category, double amount, Date date, String name) {
        Transaction transaction = new Transaction(TransactionQueries.getTypeByName(type, db()),
            TransactionQueries.getCategoryByName(category, db()), amount, date, name, "note " + name, null);
        // The id returned by the insert is narrowed to int and stored back, so the returned object
        // names its own row.
        transaction.id = (int) db().transactionDao().insertAndReturnId(transaction);
        return transaction;
    }

    /** This month's expenses Food 12.5, Transport 40, Food 7.5, income Salary 1234.5; last month's Bills 99. */
    static void exampleMonth() {
        // This month's totals are expenses 60 (Food 20 over two rows, Transport 40) and income
        // 1234.5. Bills 99 is dated the 1st of last month, so it falls outside this month.
        add("Expenses", "Food", 12.5, today(), "Lunch");
        add("Expenses", "Transport", 40, today(), "Train");
        add("Expenses", "Food", 7.5, today(), "Snack");
        add("Incomes", "Salary", 1234.5, today(), "Pay");
        add("Expenses", "Bills", 99, monthsAgo(1), "Power");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(app(), type);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each row's texts joined by spaces, e.g. "Food (2) 20€". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row view each time. trim drops the
            // space that texts adds after the last text.
            rows.add(texts(list.getAdapter().getView(i, null, list)).trim());
        }
        return rows;
    }

    /**
     * Unlike StartApp's printTexts, this ignores visibility, and an empty TextView still adds a
     * space. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
