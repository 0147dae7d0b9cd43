/*
 * Maps Category rows to and from SQLite through Room. The constructor builds an insertion adapter
 * whose bind fills the five placeholders of an INSERT OR REPLACE statement from a Category,
 * writing type as Gson JSON text. getAll runs a query on the same database, reads each row by
 * column name and rebuilds Category objects, turning the stored type text back into a Type through
 * TypeConverters.
 */
package dao;

import android.database.Cursor;

import converters.TypeConverters;

import java.util.ArrayList;
import java.util.List;

import app.model.Category;
import app.model.Type;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public CategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    // bind must fill placeholders in the order of the column list in createQuery: id, name,
    // displayName, iconId, type. Null strings are bound as SQL NULL because bindString does not
    // accept null.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        final Category entity = (Category) object;
        statement.bindLong(1, entity.id);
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
        statement.bindLong(4, entity.iconId);
        final String _tmp = new Gson().toJson(entity.type);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and OR REPLACE makes an insert whose key
        // already exists overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `Category`(`id`,`name`,`displayName`,`iconId`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  @Override
  public List<Category> getAll() {
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      // Indexes are looked up once by column name before the loop; a missing column throws rather
      // than reading the wrong position.
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        final Type _tmpType;
        final String _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = TypeConverters.toType(_tmp);
        _item = new Category(_tmpCategoryId,_tmpName,_tmpDisplayName,_tmpIconId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
