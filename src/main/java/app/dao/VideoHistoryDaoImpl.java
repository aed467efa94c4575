/*
 * Implements the history DAO against one RoomDatabase. The constructor compiles two statement
 * adapters: an insert-or-replace that binds all thirteen columns, and a delete that binds only
 * videoInfoId and objId. insert runs at once on the calling thread inside a transaction, while
 * delete, count2, getRecent and findByVideoInfoIdAndObjId return Rx sources whose SQL runs only
 * when subscribed. Each read acquires a pooled RoomSQLiteQuery, maps cursor rows to VideoHistory
 * by column name, closes the cursor in finally, and releases the statement from the callable's
 * finalize.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings silenced here come from the anonymous adapters and callables below.
 */
@SuppressWarnings("unchecked")
public final class VideoHistoryDaoImpl implements VideoHistoryDao {
    /**
     * Shared by both adapters and every query; all transactions and cursors in this class are
     * opened on it.
     */
    private final RoomDatabase __db;

    /**
     * Built once per DAO and reused for every insert, so the SQL and bind layout below are fixed
     * for the DAO's lifetime.
     */
    private final EntityInsertionAdapter<VideoHistory> __insertionAdapterOfVideoHistory;

    /**
     * Deletion matches on videoInfoId and objId only, so those two columns decide which rows a
     * passed entity removes.
     */
    private final EntityDeletionOrUpdateAdapter<VideoHistory> __deletionAdapterOfVideoHistory;

    public VideoHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoHistory = new EntityInsertionAdapter<VideoHistory>(__db) {
            @Override
            public String createQuery() {
                // The column order here sets the bind indexes used in bind: videoInfoId is 1 and
                // isSelect is 13. Adding a column means changing this list, the placeholder count
                // and bind together. OR REPLACE removes a conflicting row before inserting the new
                // one.
                return "INSERT OR REPLACE INTO `VideoHistory` (`videoInfoId`,`objId`,`videoLength`,`contentSource`,`createTime`,`title`,`pic`,`contentType`,`viewDeptId`,`ownVodPackId`,`uid`,`id`,`isSelect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoHistory value) {
                // Each String field is checked for null first, so a null field is stored as SQL
                // NULL rather than passed to bindString.
                if (value.videoInfoId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.videoInfoId);
                }
                if (value.objId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.objId);
                }
                // videoLength, contentSource and contentType have no null branch and are written
                // directly as integers.
                stmt.bindLong(3, value.videoLength);
                stmt.bindLong(4, value.contentSource);
                if (value.createTime == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.createTime);
                }
                if (value.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.title);
                }
                if (value.pic == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.pic);
                }
                stmt.bindLong(8, value.contentType);
                if (value.viewDeptId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.viewDeptId);
                }
                if (value.ownVodPackId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.ownVodPackId);
                }
                if (value.uid == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.uid);
                }
                if (value.id == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.id);
                }
                final int _tmp;
                // The boolean is stored as 1 for true and 0 for false; the readers turn any
                // nonzero value back into true.
                _tmp = value.isSelect() ? 1 : 0;
                stmt.bindLong(13, _tmp);
            }
        };
        this.__deletionAdapterOfVideoHistory = new EntityDeletionOrUpdateAdapter<VideoHistory>(__db) {
            @Override
            public String createQuery() {
                // Fields other than the two keys in the passed entity play no part in which row is
                // deleted.
                return "DELETE FROM `VideoHistory` WHERE `videoInfoId` = ? AND `objId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoHistory value) {
                // A null key binds NULL, and `= NULL` is never true in SQL, so an entity with a
                // null videoInfoId or objId deletes no rows.
                if (value.videoInfoId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.videoInfoId);
                }
                if (value.objId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.objId);
                }
            }
        };
    }

    @Override
    public void insert(VideoHistory history) {
        __db.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful was reached; if the insert
        // throws, the finally block ends the transaction without it and the write is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfVideoHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Integer> count2() {
        // An aggregate without GROUP BY yields exactly one row, so an empty table gives a count of
        // 0, which is emitted, not an error.
        final String _sql = "SELECT count(0) FROM VideoHistory ";
        // No bind arguments, hence 0. The statement comes from a pool and must be released; that
        // happens in finalize, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                // Runs on each subscription, not when count2 is called, so every subscriber sees
                // the row count at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL column becomes null here and is then turned into an error below,
                        // so the Single never emits null.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing or NULL result is reported as
                    // EmptyResultSetException carrying the SQL text.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<Integer> delete(final VideoHistory[] listData) {
        // Single.fromCallable defers the work: nothing is deleted until subscription, and each new
        // subscription runs the delete again. No pooled statement is used here, so there is
        // nothing to release.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // handleMultiple returns the number of rows removed across all entities; for
                // example, three entities of which one matches no row give 2. An empty array gives
                // 0.
                int _total = 0;
                // All entities are deleted in one transaction, so an exception from any of them
                // rolls back the rows already removed in this call.
                __db.beginTransaction();
                try {
                    _total +=__deletionAdapterOfVideoHistory.handleMultiple(listData);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<VideoHistory>> getRecent() {
        // Every column is aliased to its own name so the getColumnIndexOrThrow lookups below find
        // them. createTime is stored through bindString, so the ordering compares text, and LIMIT
        // 10 caps the list at ten rows.
        final String _sql = "SELECT `VideoHistory`.`videoInfoId` AS `videoInfoId`, `VideoHistory`.`objId` AS `objId`, `VideoHistory`.`videoLength` AS `videoLength`, `VideoHistory`.`contentSource` AS `contentSource`, `VideoHistory`.`createTime` AS `createTime`, `VideoHistory`.`title` AS `title`, `VideoHistory`.`pic` AS `pic`, `VideoHistory`.`contentType` AS `contentType`, `VideoHistory`.`viewDeptId` AS `viewDeptId`, `VideoHistory`.`ownVodPackId` AS `ownVodPackId`, `VideoHistory`.`uid` AS `uid`, `VideoHistory`.`id` AS `id`, `VideoHistory`.`isSelect` AS `isSelect` FROM VideoHistory Order by createTime desc limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<VideoHistory>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<VideoHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once before the loop; a missing column throws here
                    // before any row is read.
                    final int _cursorIndexOfVideoInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfoId");
                    final int _cursorIndexOfObjId = CursorUtil.getColumnIndexOrThrow(_cursor, "objId");
                    final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
                    final int _cursorIndexOfContentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSource");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfViewDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDeptId");
                    final int _cursorIndexOfOwnVodPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownVodPackId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
                    // getCount presizes the list; with LIMIT 10 it holds at most ten items, and an
                    // empty table yields an empty list rather than an error.
                    final List<VideoHistory> _result = new ArrayList<VideoHistory>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // query order, newest createTime first.
                    while (_cursor.moveToNext()) {
                        final VideoHistory _item;
                        _item = new VideoHistory();
                        _item.videoInfoId = _cursor.getString(_cursorIndexOfVideoInfoId);
                        _item.objId = _cursor.getString(_cursorIndexOfObjId);
                        _item.videoLength = _cursor.getInt(_cursorIndexOfVideoLength);
                        _item.contentSource = _cursor.getInt(_cursorIndexOfContentSource);
                        _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        _item.pic = _cursor.getString(_cursorIndexOfPic);
                        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
                        _item.viewDeptId = _cursor.getString(_cursorIndexOfViewDeptId);
                        _item.ownVodPackId = _cursor.getString(_cursorIndexOfOwnVodPackId);
                        _item.uid = _cursor.getString(_cursorIndexOfUid);
                        _item.id = _cursor.getString(_cursorIndexOfId);
                        final boolean _tmpIsSelect;
                        // Any nonzero stored value reads as selected, matching the 1 or 0 written
                        // by the insert adapter.
                        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
                        _item.setSelect(_tmpIsSelect);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Maybe<VideoHistory> findByVideoInfoIdAndObjId(String videoInfoId, String objId) {
        final String _sql = "SELECT `VideoHistory`.`videoInfoId` AS `videoInfoId`, `VideoHistory`.`objId` AS `objId`, `VideoHistory`.`videoLength` AS `videoLength`, `VideoHistory`.`contentSource` AS `contentSource`, `VideoHistory`.`createTime` AS `createTime`, `VideoHistory`.`title` AS `title`, `VideoHistory`.`pic` AS `pic`, `VideoHistory`.`contentType` AS `contentType`, `VideoHistory`.`viewDeptId` AS `viewDeptId`, `VideoHistory`.`ownVodPackId` AS `ownVodPackId`, `VideoHistory`.`uid` AS `uid`, `VideoHistory`.`id` AS `id`, `VideoHistory`.`isSelect` AS `isSelect` FROM VideoHistory WHERE videoInfoId = ? and objId=?";
        // Two placeholders, bound in order: index 1 is videoInfoId and index 2 is objId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id binds NULL, which never equals any value in SQL, so the lookup then finds
        // nothing and the Maybe completes empty.
        if (videoInfoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoInfoId);
        }
        _argIndex = 2;
        if (objId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, objId);
        }
        // Maybe.fromCallable treats a null return as completion without a value, which is how the
        // no-row case below reaches the caller.
        return Maybe.fromCallable(new Callable<VideoHistory>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public VideoHistory call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfVideoInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfoId");
                    final int _cursorIndexOfObjId = CursorUtil.getColumnIndexOrThrow(_cursor, "objId");
                    final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
                    final int _cursorIndexOfContentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSource");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfViewDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDeptId");
                    final int _cursorIndexOfOwnVodPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownVodPackId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
                    final VideoHistory _result;
                    // Only the first matching row is read; if several rows share the pair, the
                    // rest are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new VideoHistory();
                        _result.videoInfoId = _cursor.getString(_cursorIndexOfVideoInfoId);
                        _result.objId = _cursor.getString(_cursorIndexOfObjId);
                        _result.videoLength = _cursor.getInt(_cursorIndexOfVideoLength);
                        _result.contentSource = _cursor.getInt(_cursorIndexOfContentSource);
                        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                        _result.title = _cursor.getString(_cursorIndexOfTitle);
                        _result.pic = _cursor.getString(_cursorIndexOfPic);
                        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
                        _result.viewDeptId = _cursor.getString(_cursorIndexOfViewDeptId);
                        _result.ownVodPackId = _cursor.getString(_cursorIndexOfOwnVodPackId);
                        _result.uid = _cursor.getString(_cursorIndexOfUid);
                        _result.id = _cursor.getString(_cursorIndexOfId);
                        final boolean _tmpIsSelect;
                        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect) != 0;
                        _result.setSelect(_tmpIsSelect);
                    } else {
                        // null here makes the Maybe complete empty instead of signalling an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
