package b1;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the SupportSQLiteStatement of AndroidX sqlite, handing on to SQLiteStatement. */
public final class e_2 {
    public final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void l(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void t(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void k(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindDouble */
    public void u(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** bindBlob */
    public void s(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /** executeInsert */
    public long w() {
        return statement.executeInsert();
    }

    /** executeUpdateDelete */
    public int o() {
        return statement.executeUpdateDelete();
    }
}
