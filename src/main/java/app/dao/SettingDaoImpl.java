/*
 * Reads, replaces and deletes the Setting row whose id is 1 through a RoomDatabase, wrapping each
 * operation in an RxJava Maybe or Completable so no SQL runs until a subscriber arrives. Writes go
 * through an insertion adapter that binds each field to an INSERT OR REPLACE statement. The delete
 * reuses one shared compiled statement, and the read maps the first cursor row back into a
 * Setting. Booleans are stored as 1 or 0 and any nonzero value reads back as true, so the write
 * and read sides must keep the same columns and conversions.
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

import com.lorberex.beautifultv.mvp.model.entity.Setting;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class SettingDaoImpl implements SettingDao {
    /**
     * The database that every statement and transaction below runs on.
     */
    private final RoomDatabase database;

    /**
     * Binds a Setting's eight fields to placeholders 1 to 8 in the order the column list names
     * them; reordering only one side would write values into the wrong columns.
     */
    private final EntityInsertionAdapter<Setting> settingInsertionAdapter;

    private final SharedSQLiteStatement deleteSettingStatement;


    public SettingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.settingInsertionAdapter = new EntityInsertionAdapter<Setting>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE removes any row that clashes on a unique or primary key and writes
                // the new one, so inserting a Setting again overwrites the stored row instead of
                // failing.
                return "INSERT OR REPLACE INTO `Setting` (`id`,`backPlay`,`wifiPlay`,`push`,`nextPlay`,`showGuide`,`showPopup`,`adCode`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Setting value) {
                stmt.bindLong(1, value.id);
                // Each boolean becomes 1L or 0L; findSetting turns these back with != 0, so a
                // stored 2 would also read as true.
                stmt.bindLong(2, value.backPlay ? 1L : 0L);
                stmt.bindLong(3, value.wifiPlay ? 1L : 0L);
                stmt.bindLong(4, value.push ? 1L : 0L);
                stmt.bindLong(5, value.nextPlay ? 1L : 0L);
                stmt.bindLong(6, value.showGuide ? 1L : 0L);
                // showPopup is a number rather than a flag, so it is stored as is and read back
                // with getInt.
                stmt.bindLong(7, value.showPopup);
                // bindString rejects null, so a null adCode is stored as SQL NULL through
                // bindNull.
                if (value.adCode == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.adCode);
                }
            }
        };
        // Compiled once and shared; deleteSetting acquires it and must release it afterwards so
        // later calls can reuse it.
        this.deleteSettingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM Setting WHERE id = 1";
                return _query;
            }
        };
    }

    @Override
    public Maybe<Setting> findSetting() {
        final String _sql = "SELECT `Setting`.`id` AS `id`, `Setting`.`backPlay` AS `backPlay`, `Setting`.`wifiPlay` AS `wifiPlay`, `Setting`.`push` AS `push`, `Setting`.`nextPlay` AS `nextPlay`, `Setting`.`showGuide` AS `showGuide`, `Setting`.`showPopup` AS `showPopup`, `Setting`.`adCode` AS `adCode` FROM Setting WHERE id = 1";
        // No arguments are bound because the id filter is fixed in the SQL; the pooled query is
        // acquired now but runs only when the Maybe is subscribed, and again on each subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Setting>() {
            @Override
            public Setting call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name, so a missing column throws instead
                    // of reading the wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBackPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backPlay");
                    final int _cursorIndexOfWifiPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiPlay");
                    final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
                    final int _cursorIndexOfNextPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPlay");
                    final int _cursorIndexOfShowGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "showGuide");
                    final int _cursorIndexOfShowPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "showPopup");
                    final int _cursorIndexOfAdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adCode");
                    final Setting _result;
                    // Only the first row is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new Setting();
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBackPlay);
                        _result.backPlay = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfWifiPlay);
                        _result.wifiPlay = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPush);
                        _result.push = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfNextPlay);
                        _result.nextPlay = _tmp_3 != 0;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfShowGuide);
                        _result.showGuide = _tmp_4 != 0;
                        _result.showPopup = _cursor.getInt(_cursorIndexOfShowPopup);
                        _result.adCode = _cursor.getString(_cursorIndexOfAdCode);
                    } else {
                        // With no row the callable returns null, which Maybe.fromCallable signals
                        // as an empty completion, not as an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or read
                    // throws.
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
    public Completable deleteSetting() {
        // Nothing is deleted until subscription, and each subscription runs the delete again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteSettingStatement.acquire();
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    // Releasing after endTransaction, inside finally, returns the shared statement
                    // even when the delete fails.
                    deleteSettingStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insert(final Setting setting) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, the transaction ends without success so nothing is
                    // written, and the exception reaches the subscriber as an error.
                    settingInsertionAdapter.insert(setting);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }


}
