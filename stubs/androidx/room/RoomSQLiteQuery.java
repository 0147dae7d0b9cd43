package androidx.room;

/** Stand-in for Room's RoomSQLiteQuery: an SQL text with its arguments, numbered from 1. */
public final class RoomSQLiteQuery {
    public final String sql;
    public final Long[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount + 1];
    }

    /**
     * Always a new query here; Room takes one from a shared pool, and release() gives it back.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index] = value;
    }

    public void release() {
    }
}
