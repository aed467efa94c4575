/*
 * Implements NewsTemplateDao over a RoomDatabase with prepared SQL. Writes bind a NewsTemplate's
 * id and pageId, plus its data list turned into a string by NewsConverters, into an INSERT OR
 * REPLACE. Reads turn the stored string back into a list through the same converter. Each write
 * runs in its own transaction, and the two deletes reuse pooled statements that are released after
 * use. The lookup is deferred in a Maybe, so its query runs only when subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.NewsConverters;

import com.lorberex.beautifultv.mvp.model.entity.NewsTemplate;
import com.lorberex.beautifultv.mvp.model.entity.NewsWithTangram;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsTemplateDaoImpl implements NewsTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsTemplate> __insertionAdapterOfNewsTemplate;

  // One converter serves both the insert binding and the lookup mapping, so whatever
  // newsListToJson writes must be readable by jsonToNewsList.
  private final NewsConverters converter = new NewsConverters();

  // Shared statements are compiled once and handed out by acquire. Each caller must release its
  // statement so the next call can reuse it.
  private final SharedSQLiteStatement __deleteAdapter;

  private final SharedSQLiteStatement __deleteAllAdapter;


  public NewsTemplateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 3 follow the column order in the INSERT text. A null id, pageId or
    // converted data is bound as SQL NULL rather than skipped.
    this.__insertionAdapterOfNewsTemplate = new EntityInsertionAdapter<NewsTemplate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewsTemplate` (`id`,`pageId`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsTemplate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPageId());
        }
        final String _tmp;
        _tmp = converter.newsListToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };

    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsTemplate where id=?";
        return _query;
      }
    };
    this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsTemplate";
        return _query;
      }
    };
  }


  @Override
  public void insertAll(List<NewsTemplate> template) {
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back the whole list. An empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsTemplate.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<NewsTemplate> findByIdAndPageId(final String id, final String pageId) {
    final String _sql = "SELECT `NewsTemplate`.`id` AS `id`, `NewsTemplate`.`pageId` AS `pageId`, `NewsTemplate`.`data` AS `data` FROM NewsTemplate where id=? and pageId=?";
    // This borrows a pooled query with two bind slots. It is returned only in the Callable's
    // finalize, so every subscription reruns the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL is never true in SQL, so the Maybe then completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (pageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageId);
    }
    return Maybe.fromCallable(new Callable<NewsTemplate>() {
      @Override
      public NewsTemplate call() throws Exception {
        // The read is wrapped in a transaction. setTransactionSuccessful comes only after mapping,
        // so a converter exception ends the transaction unsuccessfully and reaches the subscriber
        // as the Maybe's error.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final NewsTemplate _result;
            // Only the first row is mapped. With no row the callable returns null, which
            // Maybe.fromCallable turns into an empty completion rather than an error.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpPageId;
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              final ArrayList<NewsWithTangram> _tmpData;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfData);
              _tmpData = converter.jsonToNewsList(_tmp);
              _result = new NewsTemplate(_tmpId,_tmpPageId,_tmpData);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


  @Override
  public void deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction. It is released in finally even when
    // the delete throws, so later deletes can still reuse it.
    final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void insert(NewsTemplate template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsTemplate.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This follows the same acquire, transact, release order as deleteById, with nothing to bind,
    // and removes every row.
    final SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllAdapter.release(_stmt);
    }
  }
}
