package y0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement: compiles c() once and hands it out while nobody else holds
 * it; a caller that finds it held gets a fresh statement.
 */
public abstract class s_2 {
    public final o_2 database;
    /** Whether the shared statement c is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The shared statement, compiled on first use. */
    public b1.e_2 c;

    public s_2(o_2 database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    /** acquire */
    public b1.e_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = new b1.e_2(database.db().compileStatement(c()));
            }
            return c;
        }
        return new b1.e_2(database.db().compileStatement(c()));
    }

    /** release */
    public void d(b1.e_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
