package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's entity deletion and update adapter: bind() binds one entity to the statement. */
public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Object here; Room's adapter is generic and also offers handle() methods.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
