/*
 * Implements StatisConfigDao on a RoomDatabase: an insertion adapter binds a StatisConfig's eight
 * fields to an INSERT OR REPLACE statement, a shared compiled statement deletes rows with id 1,
 * and a pooled query reads the first row with id 1 back into a StatisConfig. Each method returns
 * an RxJava Completable or Maybe whose callable does the work only when subscribed. Writes run
 * inside a transaction that rolls back if a step throws. The insert writes dbid and id as separate
 * columns, while the read and the delete filter on id alone.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class StatisConfigDaoImpl implements StatisConfigDao {
    /**
     * The database that every statement and transaction below runs on.
     */
    private final RoomDatabase database;

    /**
     * Binds one StatisConfig to the eight placeholders of the replacing insert.
     */
    private final EntityInsertionAdapter<StatisConfig> statisConfigInsertionAdapter;

    /**
     * Compiled once; deleteStatisConfig acquires it and releases it around each run.
     */
    private final SharedSQLiteStatement deleteStatisConfigStatement;


    public StatisConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        this.statisConfigInsertionAdapter = new EntityInsertionAdapter<StatisConfig>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE removes a row that clashes on a unique or primary key before writing,
                // so a repeated insert overwrites instead of failing; bind must fill positions 1
                // to 8 in this column order.
                return "INSERT OR REPLACE INTO `StatisConfig` (`dbid`,`id`,`liveTime`,`videoTime`,`deptId`,`platformId`,`liveRefresh`,`watchRecord`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatisConfig value) {
                // dbid is bound as a number, while id, deptId and platformId are strings that fall
                // back to bindNull.
                stmt.bindLong(1, value.getDbid());
                // bindString rejects null, so each nullable string field is checked before
                // binding.
                if(value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                // liveTime, videoTime, liveRefresh and watchRecord are written with bindLong and
                // read back by getStatisConfig with getInt.
                stmt.bindLong(3, value.getLiveTime());
                stmt.bindLong(4, value.getVideoTime());
                if(value.getDeptId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDeptId());
                }
                if(value.getPlatformId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPlatformId());
                }
                stmt.bindLong(7, value.getLiveRefresh());
                stmt.bindLong(8, value.getWatchRecord());
            }
        };
        this.deleteStatisConfigStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StatisConfig WHERE id = 1";
                return _query;
            }
        };
    }

    @Override
    public Completable deleteStatisConfig() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released in finally, so the shared statement
                // is returned even if the delete throws.
                final SupportSQLiteStatement _stmt = deleteStatisConfigStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // If this line is not reached, endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteStatisConfigStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<StatisConfig> getStatisConfig() {
        final String _sql = "SELECT `StatisConfig`.`dbid` AS `dbid`, `StatisConfig`.`id` AS `id`, `StatisConfig`.`liveTime` AS `liveTime`, `StatisConfig`.`videoTime` AS `videoTime`, `StatisConfig`.`deptId` AS `deptId`, `StatisConfig`.`platformId` AS `platformId`, `StatisConfig`.`liveRefresh` AS `liveRefresh`, `StatisConfig`.`watchRecord` AS `watchRecord` FROM StatisConfig WHERE id = 1";
        // Zero bind arguments because the filter is fixed in the SQL; the query runs only when the
        // Maybe is subscribed, once per subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<StatisConfig>() {
            @Override
            public StatisConfig call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Name lookups throw if a column is missing, instead of reading the wrong
                    // position.
                    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "liveTime");
                    final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTime");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
                    final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
                    final int _cursorIndexOfLiveRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRefresh");
                    final int _cursorIndexOfWatchRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "watchRecord");
                    final StatisConfig _result;
                    // Only the first matching row is mapped; extra rows are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new StatisConfig();
                        _result.setDbid(_cursor.getInt(_cursorIndexOfDbid));
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setLiveTime(_cursor.getInt(_cursorIndexOfLiveTime));
                        _result.setVideoTime(_cursor.getInt(_cursorIndexOfVideoTime));
                        _result.setDeptId(_cursor.getString(_cursorIndexOfDeptId));
                        _result.setPlatformId(_cursor.getString(_cursorIndexOfPlatformId));
                        _result.setLiveRefresh(_cursor.getInt(_cursorIndexOfLiveRefresh));
                        _result.setWatchRecord(_cursor.getInt(_cursorIndexOfWatchRecord));
                    } else {
                        // No row gives null, which Maybe.fromCallable signals as an empty
                        // completion, not as an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping throws.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable insertStatisConfig(final StatisConfig config) {
        // Deferred until subscription; each subscription repeats the insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, the transaction ends without success so nothing is
                    // stored, and the error reaches the subscriber.
                    statisConfigInsertionAdapter.insert(config);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }


}
