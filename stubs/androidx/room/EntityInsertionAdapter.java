package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's entity insertion adapter: bind() binds one entity to the statement. */
public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Object here; Room's adapter is generic and also offers insert methods.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
