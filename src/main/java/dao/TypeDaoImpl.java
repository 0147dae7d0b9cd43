/*
 * Writes Type rows with an INSERT OR REPLACE statement and reads them all back as Type objects.
 * The constructor's adapter binds Id, name and displayName in that order; getAll maps each cursor
 * row to a Type by column name and closes the cursor and releases the query in finally.
 */
package dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.model.Type;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TypeDaoImpl implements TypeDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public TypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        final Type entity = (Type) object;
        statement.bindLong(1, entity.Id);
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.displayName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.displayName);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) binds an Id of 0 as NULL; OR REPLACE overwrites a row with the same key
        // instead of failing.
        return "INSERT OR REPLACE INTO `Type`(`Id`,`name`,`displayName`) VALUES (nullif(?, 0),?,?)";
      }
    };
  }

  @Override
  public List<Type> getAll() {
    final String _sql = "SELECT * FROM type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      // Pre-sized to the row count; no rows yields an empty list.
      final List<Type> _result = new ArrayList<Type>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Type _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item = new Type(_tmpId,_tmpName,_tmpDisplayName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
