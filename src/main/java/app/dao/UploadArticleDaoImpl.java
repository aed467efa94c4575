package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c.y.f0;

import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;

import java.util.ArrayList;
import java.util.List;

public final class UploadArticleDaoImpl implements UploadArticleDao {
    private final RoomDatabase __db;

    private final c.y.j_2<UploadArticle> __insertionAdapterOfUploadArticle;

    public UploadArticleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadArticle = new c.y.j_2<UploadArticle>(__db) {
            @Override
            public String d() {
                // Placeholder positions follow this column list, so adding, removing or reordering
                // a column means renumbering every index in g(). OR REPLACE means a row that
                // clashes on a unique or primary key is replaced as a whole, not merged.
                return "INSERT OR REPLACE INTO `UploadArticle` (`auditOpinion`,`columnId`,`imagePath`,`deptId`,`description`,`title`,`content`,`insertTime`,`createrUid`,`createTime`,`isProUser`,`id`,`state`,`contentType`,`articleState`,`contentStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(c.a0.a.h_2 stmt, UploadArticle value) {
                stmt.c(1, value.auditOpinion);
                if (value.columnId == null) {
                    stmt.e(2);
                } else {
                    stmt.b(2, value.columnId);
                }
                if (value.imagePath == null) {
                    stmt.e(3);
                } else {
                    stmt.b(3, value.imagePath);
                }
                if (value.deptId == null) {
                    stmt.e(4);
                } else {
                    stmt.b(4, value.deptId);
                }
                if (value.description == null) {
                    stmt.e(5);
                } else {
                    stmt.b(5, value.description);
                }
                if (value.title == null) {
                    stmt.e(6);
                } else {
                    stmt.b(6, value.title);
                }
                if (value.content == null) {
                    stmt.e(7);
                } else {
                    stmt.b(7, value.content);
                }
                if (value.insertTime == null) {
                    stmt.e(8);
                } else {
                    stmt.b(8, value.insertTime);
                }
                if (value.createrUid == null) {
                    stmt.e(9);
                } else {
                    stmt.b(9, value.createrUid);
                }
                if (value.createTime == null) {
                    stmt.e(10);
                } else {
                    stmt.b(10, value.createTime);
                }
                // The boolean is stored as 1 or 0. The read side treats any nonzero value as true,
                // so both sides must change together.
                final int _tmp;
                _tmp = value.isProUser ? 1 : 0;
                stmt.c(11, _tmp);
                if (value.id == null) {
                    stmt.e(12);
                } else {
                    stmt.b(12, value.id);
                }
                stmt.c(13, value.state);
                stmt.c(14, value.contentType);
                stmt.c(15, value.articleState);
                stmt.c(16, value.contentStatus);
            }
        };
    }

    @Override
    public void insertUploadArticles(List<UploadArticle> uploadArticles) {
        // The whole list is written between c() and i(). i() sits in finally so it runs even if
        // one row throws, and A() is reached only when every row was written.
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfUploadArticle.h(uploadArticles);
            __db.A();
        } finally {
            __db.i();
        }
    }

    @Override
    public List<UploadArticle> getUploadArticlesByIds(List<String> mids) {
        // The number of bound arguments must equal the number of ids. For example, 3 ids bind
        // indices 1, 2 and 3.
        final StringBuilder _stringBuilder = c.y.u0.g_2.c();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from UploadArticle where id in(");
        final int _inputSize = mids.size();
        c.y.u0.g_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final f0 _statement = f0.e0(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1, matching the parameter numbering.
        for (String _item : mids) {
            if (_item == null) {
                _statement.e(_argIndex);
            } else {
                _statement.b(_argIndex, _item);
            }
            _argIndex++;
        }
        // An IN list returns each matching row once, so duplicate ids don't duplicate results.
        // With no ORDER BY, the row order isn't guaranteed to follow mids.
        __db.b();
        final Cursor _cursor = c.y.u0.c_2.d(__db, _statement, false, null);
        try {
            // Columns are found by name once before the loop, so the order of columns in SELECT *
            // doesn't matter.
            final int _cursorIndexOfAuditOpinion = c.y.u0.b.c(_cursor, "auditOpinion");
            final int _cursorIndexOfColumnId = c.y.u0.b.c(_cursor, "columnId");
            final int _cursorIndexOfImagePath = c.y.u0.b.c(_cursor, "imagePath");
            final int _cursorIndexOfDeptId = c.y.u0.b.c(_cursor, "deptId");
            final int _cursorIndexOfDescription = c.y.u0.b.c(_cursor, "description");
            final int _cursorIndexOfTitle = c.y.u0.b.c(_cursor, "title");
            final int _cursorIndexOfContent = c.y.u0.b.c(_cursor, "content");
            final int _cursorIndexOfInsertTime = c.y.u0.b.c(_cursor, "insertTime");
            final int _cursorIndexOfCreaterUid = c.y.u0.b.c(_cursor, "createrUid");
            final int _cursorIndexOfCreateTime = c.y.u0.b.c(_cursor, "createTime");
            final int _cursorIndexOfIsProUser = c.y.u0.b.c(_cursor, "isProUser");
            final int _cursorIndexOfId = c.y.u0.b.c(_cursor, "id");
            final int _cursorIndexOfState = c.y.u0.b.c(_cursor, "state");
            final int _cursorIndexOfContentType = c.y.u0.b.c(_cursor, "contentType");
            final int _cursorIndexOfArticleState = c.y.u0.b.c(_cursor, "articleState");
            final int _cursorIndexOfContentStatus = c.y.u0.b.c(_cursor, "contentStatus");
            // Presized to the row count, so the list doesn't grow during the loop.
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
            _cursor.close();
            _statement.Z0();
        }
    }
}
