/*
 * A wrapper class here, where AndroidX's SupportSQLiteStatement is an interface that also has
 * execute() and clearBindings().
 */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the SupportSQLiteStatement of AndroidX sqlite, handing on to SQLiteStatement. */
public final class SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
