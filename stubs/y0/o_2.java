package y0;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for Room's RoomDatabase, handing on to android.database.sqlite. Queries may run on the main
 * thread, as the screens run them.
 */
public abstract class o_2 {
    public final SQLiteOpenHelper openHelper;

    public o_2(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public final SQLiteDatabase db() {
        return openHelper.getWritableDatabase();
    }

    /** assertNotMainThread: main-thread queries are allowed here. */
    public void a() {
    }

    /** beginTransaction */
    public void f() {
        db().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void j() {
        db().setTransactionSuccessful();
    }

    /** endTransaction */
    public void g() {
        db().endTransaction();
    }

    /** query, with the query's arguments bound */
    public Cursor i(q_2 query) {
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
