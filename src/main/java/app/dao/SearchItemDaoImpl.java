/*
 * Implements SearchItemDao over a RoomDatabase. Inserts bind all ten SearchItem columns into an
 * INSERT OR REPLACE for each item, inside one transaction. Deletes match items by id only and
 * report the rows removed through a Single. The list queries and counts are wrapped in Maybe so
 * their SQL runs on subscription; their pooled statements are bound when the method is called and
 * released when the Callable is finalized. countByTitle and countMatchingTitle run identical SQL
 * with identical mapping.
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

import com.lorberex.beautifultv.mvp.model.entity.SearchItem;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDaoImpl  implements SearchItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchItem> __insertionAdapterOfSearchItem;

  private final EntityDeletionOrUpdateAdapter<SearchItem> __deletionAdapterOfSearchItem;


  public SearchItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchItem = new EntityInsertionAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as SQL NULL rather than the number 0. Any other id is
        // written as given.
        return "INSERT OR REPLACE INTO `SearchItem` (`id`,`title`,`insertTime`,`outUrl`,`createTime`,`description`,`source`,`headpic1`,`content`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        // id, createTime and type are primitives, always bound as numbers. The seven text fields
        // are bound as NULL when unset.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.insertTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.insertTime);
        }
        if (value.outUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.outUrl);
        }
        stmt.bindLong(5, value.createTime);
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.source == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.source);
        }
        if (value.headpic1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.headpic1);
        }
        if (value.content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.content);
        }
        stmt.bindLong(10, value.type);
      }
    };
    this.__deletionAdapterOfSearchItem = new EntityDeletionOrUpdateAdapter<SearchItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion looks only at id; the other fields of the passed items play no part.
        return "DELETE FROM `SearchItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insertItems(SearchItem... items) {
    // All items go in one transaction, so if one insert throws, none of the batch is kept. Calling
    // with no items commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<SearchItem>> findByTitle(final String title, final int limit) {
    // The title sits between two % wildcards, so "news" matches "Daily News" as well as "news".
    // SQLite's LIKE ignores ASCII case by default, and a % or _ inside the title acts as a
    // wildcard itself. A null title makes the whole pattern NULL, so no row matches.
    final String _sql = "SELECT `SearchItem`.`id` AS `id`, `SearchItem`.`title` AS `title`, `SearchItem`.`insertTime` AS `insertTime`, `SearchItem`.`outUrl` AS `outUrl`, `SearchItem`.`createTime` AS `createTime`, `SearchItem`.`description` AS `description`, `SearchItem`.`source` AS `source`, `SearchItem`.`headpic1` AS `headpic1`, `SearchItem`.`content` AS `content`, `SearchItem`.`type` AS `type` from SearchItem where type=4 and title like '%' ||?|| '%'  order by createTime desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no cap, and 0 yields an empty list.
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<SearchItem>>() {
      @Override
      public List<SearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfOutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outUrl");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfHeadpic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "headpic1");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is never null. With no match the Maybe emits an empty list rather than
          // completing empty.
          final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchItem _item;
            _item = new SearchItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.insertTime = _cursor.getString(_cursorIndexOfInsertTime);
            _item.outUrl = _cursor.getString(_cursorIndexOfOutUrl);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.source = _cursor.getString(_cursorIndexOfSource);
            _item.headpic1 = _cursor.getString(_cursorIndexOfHeadpic1);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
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

  @Override
  public Maybe<List<SearchItem>> findLatest() {
    final String _sql = "SELECT `SearchItem`.`id` AS `id`, `SearchItem`.`title` AS `title`, `SearchItem`.`insertTime` AS `insertTime`, `SearchItem`.`outUrl` AS `outUrl`, `SearchItem`.`createTime` AS `createTime`, `SearchItem`.`description` AS `description`, `SearchItem`.`source` AS `source`, `SearchItem`.`headpic1` AS `headpic1`, `SearchItem`.`content` AS `content`, `SearchItem`.`type` AS `type` from SearchItem where type=4 order by createTime desc LIMIT 10";
    // No bind slots: the type filter and the cap of 10 rows are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SearchItem>>() {
      @Override
      public List<SearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfOutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outUrl");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfHeadpic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "headpic1");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SearchItem> _result = new ArrayList<SearchItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchItem _item;
            _item = new SearchItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.insertTime = _cursor.getString(_cursorIndexOfInsertTime);
            _item.outUrl = _cursor.getString(_cursorIndexOfOutUrl);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.source = _cursor.getString(_cursorIndexOfSource);
            _item.headpic1 = _cursor.getString(_cursorIndexOfHeadpic1);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _result.add(_item);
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

  // Runs on subscription. handleMultiple adds up the rows each item deleted, so ids not in the
  // table add 0. For example, passing three items of which two ids exist emits 2.
  @Override
  public Single<Integer> deleteItems(final SearchItem... items) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A throw from any item skips setTransactionSuccessful, so endTransaction rolls back the
          // deletes already done and the Single emits the error.
          _total +=__deletionAdapterOfSearchItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteList(final List<SearchItem> items) {
    // Behaves like deleteItems for a List; an empty list emits 0.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {  
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfSearchItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> countByTitle(final String title) {
    final String _sql = "SELECT count(0) from SearchItem where type=4 and title like '%' ||?|| '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // count returns one row even when nothing matches, so the Maybe emits 0 rather than
        // completing empty. A null title also gives 0, since the pattern becomes NULL.
        Integer _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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

  @Override
  public Maybe<Integer> countMatchingTitle(final String title) {
    // Same SQL and mapping as countByTitle, so both give the same count for the same title.
    final String _sql = "SELECT count(0) from SearchItem where type=4 and title like '%' ||?|| '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Integer _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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
}
