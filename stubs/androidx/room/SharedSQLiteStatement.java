package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement: compiles createQuery() once and hands it out while nobody
 * else holds it; a caller that finds it held gets a fresh statement.
 */
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    /** Whether the shared statement is handed out. */
    public final AtomicBoolean lock = new AtomicBoolean(false);
    /** The shared statement, compiled on first use. */
    public SupportSQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /**
     * Skips Room's check that acquire() is not called on the main thread.
     */
    public SupportSQLiteStatement acquire() {
        if (lock.compareAndSet(false, true)) {
            if (stmt == null) {
                stmt = new SupportSQLiteStatement(database.db().compileStatement(createQuery()));
            }
            return stmt;
        }
        return new SupportSQLiteStatement(database.db().compileStatement(createQuery()));
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == stmt) {
            lock.set(false);
        }
    }
}
