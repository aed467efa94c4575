/*
 * Implements SubscribeDao on a RoomDatabase. Inserts and the delete run synchronously on the
 * calling thread, each inside a transaction that rolls back when a step throws. getSubscribes
 * binds its arguments at once and returns a Maybe whose query runs only on subscription. One
 * insertion adapter maps a Subscribe's nineteen fields to an INSERT OR REPLACE statement, and the
 * read maps each cursor row back over the same columns, so adding a column means changing the SQL,
 * the binding and the cursor mapping together.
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

import com.lorberex.beautifultv.mvp.model.entity.Subscribe;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubscribeDaoImpl implements SubscribeDao {
    /**
     * The database that every statement and transaction below runs on.
     */
    private final RoomDatabase database;

    /**
     * Shared by the single and list inserts; it binds one Subscribe to nineteen placeholders per
     * row.
     */
    private final EntityInsertionAdapter<Subscribe> subscribeInsertionAdapter;

    /**
     * Compiled once; each deleteSubscribesByTab call acquires it, binds the tab and releases it.
     */
    private final SharedSQLiteStatement deleteSubscribeStatement;

    public SubscribeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.subscribeInsertionAdapter = new EntityInsertionAdapter<Subscribe>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a clash on a unique or primary key overwrite the stored row, so
                // inserting a list again refreshes rows instead of failing.
                return "INSERT OR REPLACE INTO `Subscribe` (`createrUid`,`createTime`,`deptId`,`platformId`,`name`,`description`,`content`,`isSubscription`,`publishNum`,`subscribeNum`,`id`,`pic`,`subscribeId`,`sort`,`isTab`,`isSpecial`,`templateId`,`specialPage`,`outUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Subscribe value) {
                // bindString rejects null, so each nullable string is checked first and a null
                // becomes SQL NULL in its slot.
                if(value.getCreaterUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCreaterUid());
                }
                if(value.getCreateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCreateTime());
                }
                if(value.getDeptId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeptId());
                }
                if(value.getPlatformId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPlatformId());
                }
                if(value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if(value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if(value.getContent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContent());
                }
                // isSubscription, publishNum and subscribeNum are bound as longs and read back
                // with getInt.
                stmt.bindLong(8, value.getIsSubscription());
                stmt.bindLong(9, value.getPublishNum());
                stmt.bindLong(10, value.getSubscribeNum());
                if(value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getId());
                }
                if(value.getPic() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPic());
                }
                // subscribeId is a boolean stored as 1 or 0; getSubscribes turns any nonzero value
                // back into true.
                stmt.bindLong(13, value.getSubscribeId() ? 1L : 0L);
                // A null sort is stored as NULL; getSubscribes keeps it null by checking isNull
                // before getLong.
                if(value.getSort() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getSort());
                }
                // isTab is the column that getSubscribes and deleteSubscribesByTab filter on;
                // getSubscribes(true, ...) finds the row only if this binds 1.
                stmt.bindLong(15, value.getIsTab());
                stmt.bindLong(16, value.getIsSpecial());
                if(value.getTemplateId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getTemplateId());
                }
                if(value.getSpecialPage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSpecialPage());
                }
                if(value.getOutUrl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOutUrl());
                }
            }
        };
        this.deleteSubscribeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One placeholder, bound to the tab argument on every acquire.
                final String _query = "DELETE FROM Subscribe WHERE isTab = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertSubscribes(List<Subscribe> subscribes) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written inside one try. An exception on any item skips setTransactionSuccessful() but
            // still runs endTransaction().
            subscribeInsertionAdapter.insert(subscribes);
            // Reached only after every item is written, so the list is stored as a whole or not at
            // all.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertSubscribe(Subscribe subscribes) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction pattern as the list insert, for one row; a key clash replaces the
            // stored row.
            subscribeInsertionAdapter.insert(subscribes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteSubscribesByTab(int tab) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding, so the finally block must release it
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteSubscribeStatement.acquire();
        int _argIndex = 1;
        // tab passes straight through: 1 matches the rows getSubscribes(true, ...) reads, and 0
        // the rows read with false.
        _stmt.bindLong(_argIndex, tab);
        database.beginTransaction();
        try {
            // Deletes every matching row, possibly none; a delete that matches nothing still
            // commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction so the next call can reuse the compiled statement.
            deleteSubscribeStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<List<Subscribe>> getSubscribes(boolean tab, int limit, int offset) {
        final String _sql = "SELECT `Subscribe`.`createrUid` AS `createrUid`, `Subscribe`.`createTime` AS `createTime`, `Subscribe`.`deptId` AS `deptId`, `Subscribe`.`platformId` AS `platformId`, `Subscribe`.`name` AS `name`, `Subscribe`.`description` AS `description`, `Subscribe`.`content` AS `content`, `Subscribe`.`isSubscription` AS `isSubscription`, `Subscribe`.`publishNum` AS `publishNum`, `Subscribe`.`subscribeNum` AS `subscribeNum`, `Subscribe`.`id` AS `id`, `Subscribe`.`pic` AS `pic`, `Subscribe`.`subscribeId` AS `subscribeId`, `Subscribe`.`sort` AS `sort`, `Subscribe`.`isTab` AS `isTab`, `Subscribe`.`isSpecial` AS `isSpecial`, `Subscribe`.`templateId` AS `templateId`, `Subscribe`.`specialPage` AS `specialPage`, `Subscribe`.`outUrl` AS `outUrl` FROM Subscribe WHERE isTab = ? order by sort  Limit ? Offset ?";
        // Three arguments in order: the isTab value, the page size and the number of rows to skip.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp;
        // The boolean is bound as 1 or 0, the values that isTab is compared against.
        _tmp = tab ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Example: limit 10 with offset 20 returns the 21st to 30th rows in sort order; SQLite
        // puts NULL sort values first in ascending order, and a negative limit means no upper
        // bound.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        // The values are bound now, but the SQL runs on each subscription, on the subscribing
        // thread.
        return Maybe.fromCallable(new Callable<List<Subscribe>>() {
            @Override
            public List<Subscribe> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Looking up indices by name throws on a missing column instead of mapping the
                    // wrong one.
                    final int _cursorIndexOfCreaterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "createrUid");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
                    final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
                    final int _cursorIndexOfPublishNum = CursorUtil.getColumnIndexOrThrow(_cursor, "publishNum");
                    final int _cursorIndexOfSubscribeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeNum");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                    final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfIsTab = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
                    final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
                    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
                    final int _cursorIndexOfSpecialPage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPage");
                    final int _cursorIndexOfOutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outUrl");
                    // Presized to the row count; the list is never null, so the Maybe emits an
                    // empty list rather than completing empty when nothing matches.
                    final List<Subscribe> _result = new ArrayList<Subscribe>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the query's order.
                    while(_cursor.moveToNext()) {
                        final Subscribe _item;
                        _item = new Subscribe();
                        _item.setCreaterUid(_cursor.getString(_cursorIndexOfCreaterUid));
                        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
                        _item.setDeptId(_cursor.getString(_cursorIndexOfDeptId));
                        _item.setPlatformId(_cursor.getString(_cursorIndexOfPlatformId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        _item.setIsSubscription(_cursor.getInt(_cursorIndexOfIsSubscription));
                        _item.setPublishNum(_cursor.getInt(_cursorIndexOfPublishNum));
                        _item.setSubscribeNum(_cursor.getInt(_cursorIndexOfSubscribeNum));
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setPic(_cursor.getString(_cursorIndexOfPic));
                        final boolean _tmpSubscribeId;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSubscribeId);
                        _tmpSubscribeId = _tmp != 0;
                        _item.setSubscribeId(_tmpSubscribeId);
                        final Long _tmpSort;
                        // This check keeps the Long null for a NULL sort instead of reading the
                        // cell as a number.
                        if(_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                        }
                        _item.setSort(_tmpSort);
                        _item.setIsTab(_cursor.getInt(_cursorIndexOfIsTab));
                        _item.setIsSpecial(_cursor.getInt(_cursorIndexOfIsSpecial));
                        _item.setTemplateId(_cursor.getString(_cursorIndexOfTemplateId));
                        _item.setSpecialPage(_cursor.getString(_cursorIndexOfSpecialPage));
                        _item.setOutUrl(_cursor.getString(_cursorIndexOfOutUrl));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when mapping a row throws.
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


}
