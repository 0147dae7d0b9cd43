package y0;

/** Stand-in for Room's entity insertion and deletion adapters: e() binds one entity to the statement. */
public abstract class f_2 extends s_2 {
    public f_2(o_2 database) {
        super(database);
    }

    /** bind */
    public abstract void e(b1.e_2 statement, Object entity);
}
