package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for Room's RoomDatabase, handing on to android.database.sqlite. Queries may run on the main
 * thread, as the screens run them.
 */
public abstract class RoomDatabase {
    public final SQLiteOpenHelper openHelper;

    public RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public final SQLiteDatabase db() {
        return openHelper.getWritableDatabase();
    }

    /** Nothing to check: there are no suspending transactions here. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    /** Runs the query with its arguments bound. */
    public Cursor query(RoomSQLiteQuery query) {
        // Only long and null arguments are bound here, where Room's RoomSQLiteQuery also binds
        // strings, doubles and blobs.
        return db().rawQueryWithFactory((database, driver, editTable, sqliteQuery) -> {
            for (int index = 1; index < query.args.length; index++) {
                if (query.args[index] == null) {
                    sqliteQuery.bindNull(index);
                } else {
                    sqliteQuery.bindLong(index, query.args[index]);
                }
            }
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, null, null);
    }
}
