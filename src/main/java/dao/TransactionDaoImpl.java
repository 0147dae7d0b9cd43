/*
 * Stores, deletes and loads Transaction rows through Room. Insert binds eight values, keeping type
 * and category as Gson JSON text, date as epoch milliseconds and photo as a blob; the read methods
 * undo those steps column by column. Each write wraps its statement in a database transaction that
 * is marked successful only after the statement ran without throwing. The adapters hand out a
 * shared prepared statement, which the write methods unlock or release after use. Reads acquire a
 * RoomSQLiteQuery and close the cursor and release the query in finally.
 */
package dao;

import android.database.Cursor;

import converters.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.Category;
import app.model.Transaction;
import app.model.Type;

import com.google.gson.Gson;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionDaoImpl implements TransactionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Prepared DELETE by id, acquired and released on each call to deleteById.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  public TransactionDaoImpl(RoomDatabase database) {
    this.database = database;
    // bind fills placeholders in the order of createQuery's column list, so a change to one needs
    // the same change in the other.
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        final Transaction entity = (Transaction) object;
        statement.bindLong(1, entity.id);
        final String _tmp;
        // type and category go in as Gson JSON text; getById and getAll read category back with
        // Gson but type through TypeConverters.toType.
        _tmp = new Gson().toJson(entity.type);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = new Gson().toJson(entity.category);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindDouble(4, entity.amount);
        final Long _tmp_2;
        // A date is stored as milliseconds since the epoch via getTime(); a null Date is bound as
        // SQL NULL.
        _tmp_2 = entity.date == null ? null : entity.date.getTime();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.notes == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.notes);
        }
        if (entity.photo == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, entity.photo);
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes an insert that breaks a constraint fail with an exception instead of
        // replacing the row; nullif(?, 0) turns an id of 0 into NULL.
        return "INSERT OR ABORT INTO `Transaction`(`id`,`type`,`category`,`amount`,`date`,`name`,`notes`,`photo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // Binds only the id, so delete removes the row whose id matches regardless of the entity's
    // other field values.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object object) {
        statement.bindLong(1, ((Transaction) object).id);
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Transaction` WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Square brackets quote the table name because TRANSACTION is an SQL keyword; the adapters
        // use backticks for the same reason.
        final String _query = "DELETE FROM [transaction] WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite gave the new row. On failure endTransaction runs without a success
   * mark, so nothing is committed.
   */
  @Override
  public long insertAndReturnId(final Transaction transaction) {
    // beginTransaction() is always paired with endTransaction() in the finally block, and
    // setTransactionSuccessful() runs only after the statement has run without throwing.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    final long _result;
    try {
      final SupportSQLiteStatement _stmt = this.insertionAdapter.acquire();
      try {
        this.insertionAdapter.bind(_stmt, transaction);
        _result = _stmt.executeInsert();
      } catch (Throwable e) {
        this.insertionAdapter.release(_stmt);
        throw e;
      }
      // release the shared statement
      if (_stmt == this.insertionAdapter.stmt) {
        this.insertionAdapter.lock.set(false);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * Deletes by the entity's id with the same release and commit steps as insertAndReturnId; an id
   * with no row deletes nothing and does not throw.
   */
  @Override
  public void delete(final Transaction transaction) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = this.deletionAdapter.acquire();
      try {
        this.deletionAdapter.bind(_stmt, transaction);
        // executeUpdateDelete returns the affected row count, which this method ignores.
        _stmt.executeUpdateDelete();
      } catch (Throwable e) {
        this.deletionAdapter.release(_stmt);
        throw e;
      }
      // release the shared statement
      if (_stmt == this.deletionAdapter.stmt) {
        this.deletionAdapter.lock.set(false);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    // The statement is acquired before the transaction begins and is released in finally, even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the DELETE; an id with no row affects zero rows.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Returns the first matching row, or null when moveToFirst finds no row; the JSON category is
   * rebuilt into a Category with Gson.fromJson.
   */
  @Override
  public Transaction getById(final int id) {
    final String _sql = "SELECT * FROM [transaction] WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final Transaction _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Type _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = TypeConverters.toType(_tmp);
        final Category _tmpCategory;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = new Gson().fromJson(_tmp_1,Category.class);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final Date _tmpDate;
        final Long _tmp_2;
        // isNull is checked first so a NULL date column gives a null Date instead of one built
        // from a number read out of an empty column.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = _tmp_2 == null ? null : new Date(_tmp_2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final byte[] _tmpPhoto;
        // getBlob returns the stored photo bytes, or null for a NULL column.
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _result = new Transaction(_tmpId,_tmpType,_tmpCategory,_tmpAmount,_tmpDate,_tmpName,_tmpNotes,_tmpPhoto);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row the cursor returns into a list sized by the row count, decoding each column as
   * getById does; an empty table gives an empty list.
   */
  @Override
  public List<Transaction> getAll() {
    final String _sql = "SELECT * FROM [transaction]";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Transaction _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Type _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = TypeConverters.toType(_tmp);
        final Category _tmpCategory;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = new Gson().fromJson(_tmp_1,Category.class);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = _tmp_2 == null ? null : new Date(_tmp_2);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _item = new Transaction(_tmpId,_tmpType,_tmpCategory,_tmpAmount,_tmpDate,_tmpName,_tmpNotes,_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs even when a column lookup or
      // decode throws.
      _cursor.close();
      _statement.release();
    }
  }
}
