package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c.a0.a.h_2;
import c.y.f0;
import c.y.j_2;
import c.y.l0;
import c.y.u0.b;
import c.y.u0.c_2;

import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Reads and deletes filter on id = 1, not dbid. The insert keeps whatever id the config carries,
 * so a config with another id is written but never read back or deleted here.
 */
public final class StatisConfigDaoImpl implements StatisConfigDao {
    private final RoomDatabase database;

    private final j_2<StatisConfig> statisConfigInsertionAdapter;

    private final l0 deleteStatisConfigStatement;


    public StatisConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        this.statisConfigInsertionAdapter = new j_2<StatisConfig>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a conflicting row instead of failing. The
                // placeholder order fixes the index used by each bind below, so a column change
                // needs both updated.
                return "INSERT OR REPLACE INTO `StatisConfig` (`dbid`,`id`,`liveTime`,`videoTime`,`deptId`,`platformId`,`liveRefresh`,`watchRecord`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(h_2 stmt, StatisConfig value) {
                stmt.c(1, value.getDbid());
                // id, deptId and platformId are the only columns that may be written as NULL. The
                // others are numbers and are always bound.
                if(value.getId() == null) {
                    stmt.e(2);
                } else {
                    stmt.b(2, value.getId());
                }
                stmt.c(3, value.getLiveTime());
                stmt.c(4, value.getVideoTime());
                if(value.getDeptId() == null) {
                    stmt.e(5);
                } else {
                    stmt.b(5, value.getDeptId());
                }
                if(value.getPlatformId() == null) {
                    stmt.e(6);
                } else {
                    stmt.b(6, value.getPlatformId());
                }
                stmt.c(7, value.getLiveRefresh());
                stmt.c(8, value.getWatchRecord());
            }
        };
        this.deleteStatisConfigStatement = new l0(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM StatisConfig WHERE id = 1";
                return _query;
            }
        };
    }

    @Override
    public Completable deleteStatisConfig() {
        // This is lazy: the delete runs on each subscription, not when the method is called.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final h_2 _stmt = deleteStatisConfigStatement.a();
                database.c();
                try {
                    _stmt.F();
                    database.A();
                    return null;
                } finally {
                    // Both calls are in finally, so they run even when the delete throws.
                    database.i();
                    deleteStatisConfigStatement.f(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<StatisConfig> getStatisConfig() {
        final String _sql = "SELECT `StatisConfig`.`dbid` AS `dbid`, `StatisConfig`.`id` AS `id`, `StatisConfig`.`liveTime` AS `liveTime`, `StatisConfig`.`videoTime` AS `videoTime`, `StatisConfig`.`deptId` AS `deptId`, `StatisConfig`.`platformId` AS `platformId`, `StatisConfig`.`liveRefresh` AS `liveRefresh`, `StatisConfig`.`watchRecord` AS `watchRecord` FROM StatisConfig WHERE id = 1";
        // Zero arguments, because the id filter is a literal in the SQL.
        final f0 _statement = f0.e0(_sql, 0);
        return Maybe.fromCallable(new Callable<StatisConfig>() {
            @Override
            public StatisConfig call() throws Exception {
                final Cursor _cursor = c_2.d(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDbid = b.c(_cursor, "dbid");
                    final int _cursorIndexOfId = b.c(_cursor, "id");
                    final int _cursorIndexOfLiveTime = b.c(_cursor, "liveTime");
                    final int _cursorIndexOfVideoTime = b.c(_cursor, "videoTime");
                    final int _cursorIndexOfDeptId = b.c(_cursor, "deptId");
                    final int _cursorIndexOfPlatformId = b.c(_cursor, "platformId");
                    final int _cursorIndexOfLiveRefresh = b.c(_cursor, "liveRefresh");
                    final int _cursorIndexOfWatchRecord = b.c(_cursor, "watchRecord");
                    final StatisConfig _result;
                    // Only the first matching row is mapped. With none, the null result makes the
                    // Maybe complete empty.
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
                        _result = null;
                    }
                    return _result;
                } finally {
                    // In finally, so the cursor closes even when a column read throws.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.Z0();
            }
        });
    }

    @Override
    public Completable insertStatisConfig(final StatisConfig config) {
        // The config is captured once and written again on every subscription.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    statisConfigInsertionAdapter.i(config);
                    database.A();
                    return null;
                } finally {
                    database.i();
                }
            }
        });
    }


}
