package y0;

/** Stand-in for Room's RoomSQLiteQuery: an SQL text with its arguments, numbered from 1. */
public final class q_2 {
    public final String sql;
    public final Long[] args;

    public q_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount + 1];
    }

    /** acquire */
    public static q_2 f(String sql, int argCount) {
        return new q_2(sql, argCount);
    }

    /** bindLong */
    public void l(int index, long value) {
        args[index] = value;
    }

    /** release */
    public void h() {
    }
}
