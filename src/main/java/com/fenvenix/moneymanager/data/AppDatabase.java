/*
 * Opens money_manager.db through a SQLiteOpenHelper that creates the three tables on first open.
 * It then builds the three DAOs on this database and, if no Type row exists, writes the two types
 * and five categories with fixed ids. getInstance keeps one instance per application context and
 * reopens when that context changes; insert is the path every seed row takes through a DAO's
 * insertion adapter.
 */
package com.fenvenix.moneymanager.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvenix.moneymanager.R;

import app.model.Category;
import app.model.Type;

import dao.CategoryDao;
import dao.CategoryDaoImpl;
import dao.TransactionDao;
import dao.TransactionDaoImpl;
import dao.TypeDao;
import dao.TypeDaoImpl;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The app's one database per process. It creates the tables the DAOs read and, when the Type table is
 * empty, seeds the two types and their categories.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * Read and replaced only inside the synchronized getInstance; using the field directly skips
     * that lock.
     */
    public static AppDatabase instance;

    public final Context context;
    public final TransactionDaoImpl transactionDao;
    public final CategoryDaoImpl categoryDao;
    public final TypeDaoImpl typeDao;

    public AppDatabase(Context context) {
        super(new SQLiteOpenHelper(context, "money_manager.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Transaction is quoted because it is an SQL keyword; onCreate runs only when the
                // database file does not yet exist.
                db.execSQL("CREATE TABLE `Transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `category` TEXT, "
                    + "`amount` REAL NOT NULL, `date` INTEGER, `name` TEXT, `notes` TEXT, `photo` BLOB)");
                db.execSQL("CREATE TABLE `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `displayName` TEXT, "
                    + "`iconId` INTEGER NOT NULL, `type` TEXT)");
                db.execSQL("CREATE TABLE `Type` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `displayName` TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        this.context = context;
        // The DAOs are built before seeding because the seeding below reads typeDao and uses both
        // insertion adapters.
        this.transactionDao = new TransactionDaoImpl(this);
        this.categoryDao = new CategoryDaoImpl(this);
        this.typeDao = new TypeDaoImpl(this);
        // Seeding depends only on the Type table: if types exist, the categories are neither
        // checked nor added.
        if (typeDao.getAll().isEmpty()) {
            final Type expenses = new Type(1, "EXPENSES", "Expenses");
            final Type incomes = new Type(2, "INCOMES", "Incomes");
            // Types go in before categories, and each category carries its Type object; ids are
            // given explicitly rather than left to AUTOINCREMENT.
            insert(typeDao.insertionAdapter, expenses);
            insert(typeDao.insertionAdapter, incomes);
            insert(categoryDao.insertionAdapter, new Category(1, "Food", "Food", R.drawable.ic_expenses_food_24, expenses));
            insert(categoryDao.insertionAdapter, new Category(2, "Transport", "Transport", R.drawable.ic_expenses_transport_24, expenses));
            insert(categoryDao.insertionAdapter, new Category(3, "Bills", "Bills", R.drawable.ic_expenses_bills_24, expenses));
            insert(categoryDao.insertionAdapter, new Category(4, "Salary", "Salary", R.drawable.ic_incomes_salary_24, incomes));
            insert(categoryDao.insertionAdapter, new Category(5, "Gifts", "Gifts", R.drawable.ic_incomes_gifts_24, incomes));
        }
    }

    /**
     * The instance belongs to the application it was opened for, so a new application (a new process)
     * opens the database again.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // The check compares references, so a context whose application context differs, as in a
        // new process, replaces the instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            if (instance != null) {
                // The old helper is closed before the field is overwritten, so its connection is
                // not left open with nothing holding it.
                instance.openHelper.close();
            }
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public final void insert(EntityInsertionAdapter adapter, Object entity) {
        final SupportSQLiteStatement statement = adapter.acquire();
        // The statement goes back to the adapter in finally, whether binding or inserting throws;
        // the row id from executeInsert is dropped.
        try {
            adapter.bind(statement, entity);
            statement.executeInsert();
        } finally {
            adapter.release(statement);
        }
    }

    public TransactionDao transactionDao() {
        return transactionDao;
    }

    public CategoryDao categoryDao() {
        return categoryDao;
    }

    public TypeDao typeDao() {
        return typeDao;
    }
}
