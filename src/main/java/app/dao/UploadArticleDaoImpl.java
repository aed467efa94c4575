/*
 * Stores and reads UploadArticle rows in a Room database. The constructor builds one insertion
 * adapter that binds an entity's sixteen fields to the INSERT OR REPLACE statement.
 * insertUploadArticles runs that adapter over a whole list inside one transaction.
 * getUploadArticlesByIds builds an IN query sized to the given id list, binds each id, and maps
 * every returned row back into a new UploadArticle. The column order used for writing and the
 * column names used for reading must both agree with the UploadArticle table.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import java.util.ArrayList;
import java.util.List;

public final class UploadArticleDaoImpl implements UploadArticleDao {
    /**
     * Database handle shared by both methods; it supplies the transaction calls and runs the
     * select query.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused for every insert; it prepares the text from
     * createQuery() and calls bind() once per entity.
     */
    private final androidx.room.EntityInsertionAdapter<UploadArticle> __insertionAdapterOfUploadArticle;

    public UploadArticleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadArticle = new androidx.room.EntityInsertionAdapter<UploadArticle>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list, so adding, removing or reordering
                // a column means renumbering every index in bind(). OR REPLACE means a row that
                // clashes on a unique or primary key is replaced as a whole, not merged.
                return "INSERT OR REPLACE INTO `UploadArticle` (`auditOpinion`,`columnId`,`imagePath`,`deptId`,`description`,`title`,`content`,`insertTime`,`createrUid`,`createTime`,`isProUser`,`id`,`state`,`contentType`,`articleState`,`contentStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UploadArticle value) {
                // Int fields are bound directly and have no null case; index 1 pairs with
                // auditOpinion, the first listed column.
                stmt.bindLong(1, value.auditOpinion);
                // Each String field is checked for null and bound as SQL NULL in that case, so a
                // missing value is stored as NULL rather than as text.
                if (value.columnId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.columnId);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imagePath);
                }
                if (value.deptId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deptId);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.title);
                }
                if (value.content == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.content);
                }
                if (value.insertTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.insertTime);
                }
                if (value.createrUid == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.createrUid);
                }
                if (value.createTime == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.createTime);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false; the read path
                // treats any nonzero value as true, so true is written as 1 and read back as true.
                final int _tmp;
                _tmp = value.isProUser ? 1 : 0;
                stmt.bindLong(11, _tmp);
                if (value.id == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.id);
                }
                // The last four int fields fill positions 13 to 16, matching the final four
                // columns of the list.
                stmt.bindLong(13, value.state);
                stmt.bindLong(14, value.contentType);
                stmt.bindLong(15, value.articleState);
                stmt.bindLong(16, value.contentStatus);
            }
        };
    }

    @Override
    public void insertUploadArticles(List<UploadArticle> uploadArticles) {
        // The whole list is written between beginTransaction() and endTransaction(). endTransaction()
        // sits in finally so it runs even if one row throws, and setTransactionSuccessful() is reached
        // only when every row was written.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the statement for each element in list order; an empty list
            // writes no rows, yet the transaction still commits.
            __insertionAdapterOfUploadArticle.insert(uploadArticles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<UploadArticle> getUploadArticlesByIds(List<String> mids) {
        // The SQL text is built on each call because the number of placeholders depends on the
        // list size; for example, three ids give "SELECT * from UploadArticle where id in(?,?,?)".
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from UploadArticle where id in(");
        final int _inputSize = mids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per id, since the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        // The statement comes from a shared pool and must be released, which happens in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions are 1-based, so the ids fill positions 1 to n in list order; a null id is
        // bound as NULL, which the IN comparison never matches.
        int _argIndex = 1;
        for (String _item : mids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; the OrThrow lookup
            // fails at once if a column is missing instead of reading the wrong data.
            final int _cursorIndexOfAuditOpinion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditOpinion");
            final int _cursorIndexOfColumnId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
            final int _cursorIndexOfImagePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfDeptId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInsertTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfCreaterUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createrUid");
            final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfIsProUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isProUser");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfArticleState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "articleState");
            final int _cursorIndexOfContentStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentStatus");
            // Presized to the row count. Rows arrive in the order SQLite returns them, not in the
            // order of mids; an id with no matching row adds nothing, and an id repeated in mids
            // does not repeat its row.
            final List<UploadArticle> _result = new ArrayList<UploadArticle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadArticle _item_1;
                _item_1 = new UploadArticle();
                _item_1.auditOpinion = _cursor.getInt(_cursorIndexOfAuditOpinion);
                _item_1.columnId = _cursor.getString(_cursorIndexOfColumnId);
                _item_1.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item_1.deptId = _cursor.getString(_cursorIndexOfDeptId);
                _item_1.description = _cursor.getString(_cursorIndexOfDescription);
                _item_1.title = _cursor.getString(_cursorIndexOfTitle);
                _item_1.content = _cursor.getString(_cursorIndexOfContent);
                _item_1.insertTime = _cursor.getString(_cursorIndexOfInsertTime);
                _item_1.createrUid = _cursor.getString(_cursorIndexOfCreaterUid);
                _item_1.createTime = _cursor.getString(_cursorIndexOfCreateTime);
                final int _tmp;
                // Any nonzero stored value becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfIsProUser);
                _item_1.isProUser = _tmp != 0;
                _item_1.id = _cursor.getString(_cursorIndexOfId);
                _item_1.state = _cursor.getInt(_cursorIndexOfState);
                _item_1.contentType = _cursor.getInt(_cursorIndexOfContentType);
                _item_1.articleState = _cursor.getInt(_cursorIndexOfArticleState);
                _item_1.contentStatus = _cursor.getInt(_cursorIndexOfContentStatus);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement goes back to the pool, whether the
            // mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
