/*
 * Implements NavDao on a RoomDatabase. Inserts and deletes each run in their own transaction,
 * while getNavigation reads the Navconfig row with dbid 1 and attaches every Navinfo row whose
 * navconfigId equals that row's id. The Navinfo insert adapter and the relation loader share one
 * NavConverters instance, which turns the nested twoMenuInfo list into JSON text and back.
 * Prepared statements come from shared or pooled objects and must be handed back after use, which
 * is why the release calls sit in finally blocks or in finalize.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.NavConverters;
import com.lorberex.beautifultv.mvp.model.entity.Navconfig;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Navinfo;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class NavDaoImpl implements NavDao {
    /**
     * Database that every statement, transaction and cursor in this class runs against; set once
     * in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE for Navconfig, so a conflicting row is replaced
     * rather than rejected, matching the REPLACE strategy declared on the interface.
     */
    private final EntityInsertionAdapter<Navconfig> __insertionAdapterOfNavconfig;

    /**
     * Same for Navinfo; a list is inserted element by element through this adapter.
     */
    private final EntityInsertionAdapter<Navinfo> __insertionAdapterOfNavinfo;

    /**
     * Converts twoMenuInfo between a Navinfo list and JSON text, both when binding inserts and
     * when reading relation rows, so the two directions must stay in step.
     */
    private final NavConverters __navConverters = new NavConverters();

    /**
     * Reusable DELETE statement; every acquire must be paired with a release so later callers can
     * reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNavinfo;

    /**
     * Builds all the statement helpers up front; none of them touches the database until a DAO
     * method runs.
     */
    public NavDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNavconfig = new EntityInsertionAdapter<Navconfig>(__db) {
            @Override
            public String createQuery() {
                // Twenty-five columns and twenty-five placeholders; the 1-based index used in bind
                // below must match each column's position here, so adding a column means changing
                // both places.
                return "INSERT OR REPLACE INTO `Navconfig` (`id`,`name`,`icon`,`platformId`,`state`,`headerShow`,`footerShow`,`headerBackgroundColor`,`footerbackgroundColor`,`headerBackgroundImg`,`footerBackgroundImg2`,`deptId`,`displayOrder`,`createTime`,`createrUid`,`editTime`,`editorUid`,`secondaryNavigation`,`pageId`,`navList`,`deleteId`,`headerImage`,`backgroundImage`,`dbid`,`ceche`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Navconfig value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.icon == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.icon);
                }
                if (value.platformId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.platformId);
                }
                if (value.state == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.state);
                }
                if (value.headerShow == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.headerShow);
                }
                if (value.footerShow == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.footerShow);
                }
                if (value.headerBackgroundColor == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.headerBackgroundColor);
                }
                if (value.footerbackgroundColor == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.footerbackgroundColor);
                }
                if (value.headerBackgroundImg == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.headerBackgroundImg);
                }
                if (value.footerBackgroundImg2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.footerBackgroundImg2);
                }
                if (value.deptId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.deptId);
                }
                if (value.displayOrder == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.displayOrder);
                }
                if (value.createTime == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.createTime);
                }
                if (value.createrUid == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.createrUid);
                }
                if (value.editTime == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.editTime);
                }
                if (value.editorUid == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.editorUid);
                }
                if (value.secondaryNavigation == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.secondaryNavigation);
                }
                if (value.pageId == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.pageId);
                }
                if (value.navList == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.navList);
                }
                if (value.deleteId == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.deleteId);
                }
                if (value.headerImage == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.headerImage);
                }
                if (value.backgroundImage == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.backgroundImage);
                }
                // dbid and ceche are bound without a null check; getNavigation later selects only
                // the row whose dbid is 1.
                stmt.bindLong(24, value.dbid);
                stmt.bindLong(25, value.ceche);
            }
        };
        this.__insertionAdapterOfNavinfo = new EntityInsertionAdapter<Navinfo>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the index of each bind below; twoMenuInfo, at index 11,
                // holds the nested list as JSON.
                return "INSERT OR REPLACE INTO `Navinfo` (`outUrl`,`name`,`icon`,`displayOrder`,`showType`,`showIndex`,`id`,`pageId`,`icon2`,`navconfigId`,`twoMenuInfo`,`templateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Navinfo value) {
                if (value.outUrl == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.outUrl);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.icon == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.icon);
                }
                // displayOrder, showType and showIndex are bound as numbers with no null branch,
                // and the relation loader reads them back with getInt.
                stmt.bindLong(4, value.displayOrder);
                stmt.bindLong(5, value.showType);
                stmt.bindLong(6, value.showIndex);
                if (value.id == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.id);
                }
                if (value.pageId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.pageId);
                }
                if (value.icon2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.icon2);
                }
                if (value.navconfigId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.navconfigId);
                }
                final String _tmp;
                // The nested menu list is stored as one JSON text column; reading it back decodes
                // new Navinfo objects rather than returning the ones inserted.
                _tmp = __navConverters.navinfoListToString(value.twoMenuInfo);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                if (value.templateId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.templateId);
                }
            }
        };
        // DELETE with no WHERE clause: it empties the whole Navinfo table, whatever navconfigId
        // each row has.
        this.__preparedStmtOfDeleteAllNavinfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Navinfo";
                return _query;
            }
        };
    }

    /**
     * Fills the lists in _map, keyed by Navconfig id, with the Navinfo rows whose navconfigId
     * matches. The lists are changed in place, so the caller sees the results through the map it
     * passed in and nothing is returned; keys with no matching rows keep their empty lists.
     */
    private void __fetchRelationshipNavinfoAsNavinfo(
            ArrayMap<String, ArrayList<Navinfo>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys the IN list would be empty, so no query runs.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // 分批查询，避免超出SQLite绑定参数上限
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into chunks of at most the bind-parameter limit and recurses on
            // each; every chunk is within the limit, so each recursive call goes straight to the
            // query below. With a limit of N and 2N+3 keys, calls run on N, N and then 3 keys. The
            // chunk maps hold the same list objects as _map, so rows added during recursion show
            // up in the caller's lists.
            ArrayMap<String, ArrayList<Navinfo>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once and a new map is started, and the counter reset
                // keeps each later chunk at the limit as well.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipNavinfoAsNavinfo(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Navinfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Queries the last, partial chunk; when the key count is an exact multiple of the
            // limit the counter is zero here and no empty query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipNavinfoAsNavinfo(_tmpInnerMap);
            }
            return;
        }
        // Builds one IN query with a placeholder per key, so three keys give IN (?,?,?) and three
        // bound arguments.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `outUrl`,`name`,`icon`,`displayOrder`,`showType`,`showIndex`,`id`,`pageId`,`icon2`,`navconfigId`,`twoMenuInfo`,`templateId` FROM `Navinfo` WHERE `navconfigId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order starting at index 1; order does not matter for
        // IN, only that the count matches the placeholders.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Without the key column no row can be matched to a parent, so the lists stay empty;
            // the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "navconfigId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Unlike getNavigation, missing columns are tolerated here: an index of -1 leaves that
            // field at its default on the new Navinfo.
            final int _cursorIndexOfOutUrl = CursorUtil.getColumnIndex(_cursor, "outUrl");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
            final int _cursorIndexOfShowType = CursorUtil.getColumnIndex(_cursor, "showType");
            final int _cursorIndexOfShowIndex = CursorUtil.getColumnIndex(_cursor, "showIndex");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndex(_cursor, "pageId");
            final int _cursorIndexOfIcon2 = CursorUtil.getColumnIndex(_cursor, "icon2");
            final int _cursorIndexOfNavconfigId = CursorUtil.getColumnIndex(_cursor, "navconfigId");
            final int _cursorIndexOfTwoMenuInfo = CursorUtil.getColumnIndex(_cursor, "twoMenuInfo");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(_cursor, "templateId");
            while (_cursor.moveToNext()) {
                // A row with a NULL navconfigId belongs to no parent and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<Navinfo> _tmpRelation = _map.get(_tmpKey);
                // Only rows whose key is in this map are attached; several rows with the same
                // navconfigId all go into that one list in cursor order.
                if (_tmpRelation != null) {
                    final Navinfo _item_1;
                    _item_1 = new Navinfo();
                    if (_cursorIndexOfOutUrl != -1) {
                        _item_1.outUrl = _cursor.getString(_cursorIndexOfOutUrl);
                    }
                    if (_cursorIndexOfName != -1) {
                        _item_1.name = _cursor.getString(_cursorIndexOfName);
                    }
                    if (_cursorIndexOfIcon != -1) {
                        _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
                    }
                    if (_cursorIndexOfDisplayOrder != -1) {
                        _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                    }
                    if (_cursorIndexOfShowType != -1) {
                        _item_1.showType = _cursor.getInt(_cursorIndexOfShowType);
                    }
                    if (_cursorIndexOfShowIndex != -1) {
                        _item_1.showIndex = _cursor.getInt(_cursorIndexOfShowIndex);
                    }
                    if (_cursorIndexOfId != -1) {
                        _item_1.id = _cursor.getString(_cursorIndexOfId);
                    }
                    if (_cursorIndexOfPageId != -1) {
                        _item_1.pageId = _cursor.getString(_cursorIndexOfPageId);
                    }
                    if (_cursorIndexOfIcon2 != -1) {
                        _item_1.icon2 = _cursor.getString(_cursorIndexOfIcon2);
                    }
                    if (_cursorIndexOfNavconfigId != -1) {
                        _item_1.navconfigId = _cursor.getString(_cursorIndexOfNavconfigId);
                    }
                    // The JSON text goes through the same converter used on insert; a NULL column
                    // passes null to Gson, which returns null, so twoMenuInfo stays null rather
                    // than becoming an empty list.
                    if (_cursorIndexOfTwoMenuInfo != -1) {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTwoMenuInfo);
                        _item_1.twoMenuInfo = __navConverters.stringToNavinfoList(_tmp);
                    }
                    if (_cursorIndexOfTemplateId != -1) {
                        _item_1.templateId = _cursor.getString(_cursorIndexOfTemplateId);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closing in finally frees the cursor even when a getter or the converter throws.
            _cursor.close();
        }
    }

    @Override
    public void insertNavinfos(List<Navinfo> navinfos) {
        // Refuses to run inside a suspending transaction before starting this blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNavinfo.insert(navinfos);
            // Reached only if every insert succeeded; endTransaction then commits, and otherwise
            // it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertNavconfig(Navconfig navconfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNavconfig.insert(navconfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllNavinfo() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts, so the finally block always has a statement to
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNavinfo.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the shared statement is free for the next caller
            // even when the delete throws.
            __preparedStmtOfDeleteAllNavinfo.release(_stmt);
        }
    }

    @Override
    public Maybe<Navigation> getNavigation() {
        // The column aliases match the names that the index lookups below expect.
        final String _sql = "SELECT `Navconfig`.`id` AS `id`, `Navconfig`.`name` AS `name`, `Navconfig`.`icon` AS `icon`, `Navconfig`.`platformId` AS `platformId`, `Navconfig`.`state` AS `state`, `Navconfig`.`headerShow` AS `headerShow`, `Navconfig`.`footerShow` AS `footerShow`, `Navconfig`.`headerBackgroundColor` AS `headerBackgroundColor`, `Navconfig`.`footerbackgroundColor` AS `footerbackgroundColor`, `Navconfig`.`headerBackgroundImg` AS `headerBackgroundImg`, `Navconfig`.`footerBackgroundImg2` AS `footerBackgroundImg2`, `Navconfig`.`deptId` AS `deptId`, `Navconfig`.`displayOrder` AS `displayOrder`, `Navconfig`.`createTime` AS `createTime`, `Navconfig`.`createrUid` AS `createrUid`, `Navconfig`.`editTime` AS `editTime`, `Navconfig`.`editorUid` AS `editorUid`, `Navconfig`.`secondaryNavigation` AS `secondaryNavigation`, `Navconfig`.`pageId` AS `pageId`, `Navconfig`.`navList` AS `navList`, `Navconfig`.`deleteId` AS `deleteId`, `Navconfig`.`headerImage` AS `headerImage`, `Navconfig`.`backgroundImage` AS `backgroundImage`, `Navconfig`.`dbid` AS `dbid`, `Navconfig`.`ceche` AS `ceche` FROM Navconfig where dbid=1";
        // Acquired once, when getNavigation is called, and shared by every run of the callable; it
        // goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<Navigation>() {
            @Override
            public Navigation call() throws Exception {
                // The Navconfig read and the Navinfo relation query share one transaction, so both
                // see the same data.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Here a missing column throws, unlike in the relation loader, which skips
                        // missing columns.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                        final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
                        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                        final int _cursorIndexOfHeaderShow = CursorUtil.getColumnIndexOrThrow(_cursor, "headerShow");
                        final int _cursorIndexOfFooterShow = CursorUtil.getColumnIndexOrThrow(_cursor, "footerShow");
                        final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundColor");
                        final int _cursorIndexOfFooterbackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "footerbackgroundColor");
                        final int _cursorIndexOfHeaderBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundImg");
                        final int _cursorIndexOfFooterBackgroundImg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "footerBackgroundImg2");
                        final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
                        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfCreaterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "createrUid");
                        final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
                        final int _cursorIndexOfEditorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "editorUid");
                        final int _cursorIndexOfSecondaryNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryNavigation");
                        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                        final int _cursorIndexOfNavList = CursorUtil.getColumnIndexOrThrow(_cursor, "navList");
                        final int _cursorIndexOfDeleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteId");
                        final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImage");
                        final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                        final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
                        final int _cursorIndexOfCeche = CursorUtil.getColumnIndexOrThrow(_cursor, "ceche");
                        // First pass: records each non-null Navconfig id as a key with an empty
                        // list, so all relations can be filled by one query.
                        final ArrayMap<String, ArrayList<Navinfo>> _collectionNavinfo = new ArrayMap<String, ArrayList<Navinfo>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                                ArrayList<Navinfo> _tmpNavinfoCollection = _collectionNavinfo.get(_tmpKey);
                                if (_tmpNavinfoCollection == null) {
                                    _tmpNavinfoCollection = new ArrayList<Navinfo>();
                                    _collectionNavinfo.put(_tmpKey, _tmpNavinfoCollection);
                                }
                            }
                        }
                        // Rewinds the cursor after the first pass walked to its end, so the rows
                        // can be read again for the result.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place; after this call _collectionNavinfo holds the
                        // Navinfo rows for each id.
                        __fetchRelationshipNavinfoAsNavinfo(_collectionNavinfo);
                        final Navigation _result;
                        // Only the first row becomes the result; no row at all gives null, which
                        // the Maybe turns into an empty completion.
                        if (_cursor.moveToFirst()) {
                            final Navconfig _tmpNavconfig;
                            // The Navconfig is null only when all 25 columns are NULL; one
                            // non-null column is enough to build it, with the others left null.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPlatformId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfHeaderShow) && _cursor.isNull(_cursorIndexOfFooterShow) && _cursor.isNull(_cursorIndexOfHeaderBackgroundColor) && _cursor.isNull(_cursorIndexOfFooterbackgroundColor) && _cursor.isNull(_cursorIndexOfHeaderBackgroundImg) && _cursor.isNull(_cursorIndexOfFooterBackgroundImg2) && _cursor.isNull(_cursorIndexOfDeptId) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfCreaterUid) && _cursor.isNull(_cursorIndexOfEditTime) && _cursor.isNull(_cursorIndexOfEditorUid) && _cursor.isNull(_cursorIndexOfSecondaryNavigation) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfNavList) && _cursor.isNull(_cursorIndexOfDeleteId) && _cursor.isNull(_cursorIndexOfHeaderImage) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfDbid) && _cursor.isNull(_cursorIndexOfCeche))) {
                                _tmpNavconfig = new Navconfig();
                                _tmpNavconfig.id = _cursor.getString(_cursorIndexOfId);
                                _tmpNavconfig.name = _cursor.getString(_cursorIndexOfName);
                                _tmpNavconfig.icon = _cursor.getString(_cursorIndexOfIcon);
                                _tmpNavconfig.platformId = _cursor.getString(_cursorIndexOfPlatformId);
                                _tmpNavconfig.state = _cursor.getString(_cursorIndexOfState);
                                _tmpNavconfig.headerShow = _cursor.getString(_cursorIndexOfHeaderShow);
                                _tmpNavconfig.footerShow = _cursor.getString(_cursorIndexOfFooterShow);
                                _tmpNavconfig.headerBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                                _tmpNavconfig.footerbackgroundColor = _cursor.getString(_cursorIndexOfFooterbackgroundColor);
                                _tmpNavconfig.headerBackgroundImg = _cursor.getString(_cursorIndexOfHeaderBackgroundImg);
                                _tmpNavconfig.footerBackgroundImg2 = _cursor.getString(_cursorIndexOfFooterBackgroundImg2);
                                _tmpNavconfig.deptId = _cursor.getString(_cursorIndexOfDeptId);
                                _tmpNavconfig.displayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
                                _tmpNavconfig.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                                _tmpNavconfig.createrUid = _cursor.getString(_cursorIndexOfCreaterUid);
                                _tmpNavconfig.editTime = _cursor.getString(_cursorIndexOfEditTime);
                                _tmpNavconfig.editorUid = _cursor.getString(_cursorIndexOfEditorUid);
                                _tmpNavconfig.secondaryNavigation = _cursor.getString(_cursorIndexOfSecondaryNavigation);
                                _tmpNavconfig.pageId = _cursor.getString(_cursorIndexOfPageId);
                                _tmpNavconfig.navList = _cursor.getString(_cursorIndexOfNavList);
                                _tmpNavconfig.deleteId = _cursor.getString(_cursorIndexOfDeleteId);
                                _tmpNavconfig.headerImage = _cursor.getString(_cursorIndexOfHeaderImage);
                                _tmpNavconfig.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                                // dbid is read back as an int and ceche as a long.
                                _tmpNavconfig.dbid = _cursor.getInt(_cursorIndexOfDbid);
                                _tmpNavconfig.ceche = _cursor.getLong(_cursorIndexOfCeche);
                            } else {
                                _tmpNavconfig = null;
                            }
                            // navinfo is never null: a null id, or an id with no Navinfo rows,
                            // yields an empty list, while an id with two matching Navinfo rows
                            // gets a list of those two.
                            ArrayList<Navinfo> _tmpNavinfoCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                                _tmpNavinfoCollection_1 = _collectionNavinfo.get(_tmpKey_1);
                            }
                            if (_tmpNavinfoCollection_1 == null) {
                                _tmpNavinfoCollection_1 = new ArrayList<Navinfo>();
                            }
                            _result = new Navigation();
                            _result.navconfig = _tmpNavconfig;
                            _result.navinfo = _tmpNavinfoCollection_1;
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the whole read; an exception skips this
                        // line, so endTransaction rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Returns the shared query to its pool once the callable is garbage-collected, so the
            // statement outlives each single subscription.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
