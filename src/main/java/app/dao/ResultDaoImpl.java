/*
 * Implements ResultDao against a RoomDatabase. Inserts bind total, rows, key, ceche and page into
 * an INSERT OR REPLACE, turning the rows list into one string through NavConverters; both reads
 * turn it back with stringToList. Deletes match rows by key and page. deleteByKey therefore first
 * collects all pages for a key through findByKey, then hands them to deleteList, all inside the
 * transaction it opens. findByKeyAndPage is deferred in a Maybe, while findByKey runs at once on
 * the calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.NavConverters;

import com.lorberex.beautifultv.mvp.model.entity.Result;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDaoImpl  extends ResultDao{
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Result> __insertionAdapterOfResult;

  private final EntityDeletionOrUpdateAdapter<Result> __deletionAdapterOfResult;

  // The same converter maps rows on insert and in both reads, so stringListToString and
  // stringToList must agree on the string form.
  private final NavConverters converter = new NavConverters();

  public ResultDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResult = new EntityInsertionAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Result` (`total`,`rows`,`key`,`ceche`,`page`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        // total, ceche and page are primitives bound as numbers with no null branch. rows and key
        // may be bound as SQL NULL.
        stmt.bindLong(1, value.total);
        final String _tmp;
        _tmp = converter.stringListToString(value.rows);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key);
        }
        stmt.bindLong(4, value.ceche);
        stmt.bindLong(5, value.page);
      }
    };
    this.__deletionAdapterOfResult = new EntityDeletionOrUpdateAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // Only key and page decide which row goes; other fields of the passed Result are ignored.
        // A Result carrying just key and page is enough to delete.
        return "DELETE FROM `Result` WHERE `key` = ? AND `page` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        stmt.bindLong(2, value.page);
      }
    };
  }

  @Override
  public void insert(Result result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResult.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Result list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the matching row inside this transaction. A Result that matches no row
      // changes nothing and raises no error.
      __deletionAdapterOfResult.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<Result> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are deleted in one transaction, so an exception on any item rolls back those
      // already removed. An empty list commits with no change.
      __deletionAdapterOfResult.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * @param key the key to match entries with
   */
  @Override
  public void deleteByKey( String key) {
    // Opens the outer transaction around the base method. The read in findByKey and the nested
    // transaction in deleteList then commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.deleteByKey(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * @param key the key to match entries with
   */
  @Override
  public Maybe<Result> findByKeyAndPage(String key,int page) {
    final String _sql = "SELECT `Result`.`total` AS `total`, `Result`.`rows` AS `rows`, `Result`.`key` AS `key`, `Result`.`ceche` AS `ceche`, `Result`.`page` AS `page` from Result where `key` = ? and page=?";
    // Two bind slots are filled now with the call's arguments. The statement is released only when
    // the Callable is finalized, so each subscription reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return Maybe.fromCallable(new Callable<Result>() {
      @Override
      public Result call() throws Exception {
        // This runs on the subscribing thread with no transaction around the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "rows");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCeche = CursorUtil.getColumnIndexOrThrow(_cursor, "ceche");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final Result _result;
          // Only the first matching row is mapped. Returning null when nothing matches makes the
          // Maybe complete empty.
          if (_cursor.moveToFirst()) {
            _result = new Result();
            _result.total = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRows);;
            _result.rows = converter.stringToList(_tmp);;
            _result.key = _cursor.getString(_cursorIndexOfKey);
            _result.ceche = _cursor.getLong(_cursorIndexOfCeche);
            _result.page = _cursor.getInt(_cursorIndexOfPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * @param key the key to match entries with
   */
  @Override
  public List<Result> findByKey(String key) {
    final String _sql = "SELECT `Result`.`total` AS `total`, `Result`.`rows` AS `rows`, `Result`.`key` AS `key`, `Result`.`ceche` AS `ceche`, `Result`.`page` AS `page` from Result where `key` = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // findByKey is synchronous: it checks the thread state, then queries. The pooled statement is
    // released in finally together with the cursor, since no Callable owns it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "rows");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCeche = CursorUtil.getColumnIndexOrThrow(_cursor, "ceche");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      // Capacity comes from the row count. With no match the loop never runs and an empty list,
      // not null, is returned, which deleteList takes as a no-op.
      final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Result _item;
        _item = new Result();
        _item.total = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRows);;
        _item.rows = converter.stringToList(_tmp);;
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.ceche = _cursor.getLong(_cursorIndexOfCeche);
        _item.page = _cursor.getInt(_cursorIndexOfPage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
