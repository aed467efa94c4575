/*
 * Maps between Integral objects and the INTEGRAL table using greenDAO. createTable and dropTable
 * manage the schema. bindValues writes an entity's ten fields into a prepared statement, and
 * readEntity builds or refills an entity from a cursor row. Columns are matched by position, not
 * by name, so four orders must agree: the Properties ordinals, the CREATE TABLE order, bind index
 * minus one and cursor offset. Adding or moving a field means changing all four together. The key
 * is the string id at position 8, which the caller sets rather than SQLite.
 */
package com.lorberex.beautifultv.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.greendao.AppDaoSession;
import com.lorberex.beautifultv.mvp.model.entity.Integral;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTEGRAL" (points records), in the same form as SplashDao: one column per field of
 * Integral in its constructor's order, id the TEXT primary key.
 */
public class IntegralDao extends AbstractDao<Integral, String> {

    /**
     * The SQL strings below spell the same name out literally, so a rename has to change them too.
     */
    public static final String TABLENAME = "INTEGRAL";

    /**
     * Properties of entity Integral: position, type, field, primary key flag, column.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 follow the column order, and Id (ordinal 8) is the only property flagged
         * as primary key.
         */
        public final static Property Summary = new Property(0, String.class, "summary", false, "SUMMARY");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        /**
         * The only numeric column, hence Long and INTEGER; all the others are TEXT.
         */
        public final static Property Integral = new Property(3, Long.class, "integral", false, "INTEGRAL");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Num = new Property(5, String.class, "num", false, "NUM");
        public final static Property DeptId = new Property(6, String.class, "deptId", false, "DEPT_ID");
        public final static Property EditTime = new Property(7, String.class, "editTime", false, "EDIT_TIME");
        public final static Property Id = new Property(8, String.class, "id", true, "ID");
        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
    }

    public IntegralDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to an AppDaoSession.
     */
    public IntegralDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating the table on a database that already has it does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null fails, and a
        // plain insert cannot add a second row with the same id.
        db.execSQL("CREATE TABLE " + constraint + "\"INTEGRAL\" (" + //
                "\"SUMMARY\" TEXT," + // 0: summary
                "\"UID\" TEXT," + // 1: uid
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"INTEGRAL\" INTEGER," + // 3: integral
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"NUM\" TEXT," + // 5: num
                "\"DEPT_ID\" TEXT," + // 6: deptId
                "\"EDIT_TIME\" TEXT," + // 7: editTime
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 8: id
                "\"USER_NAME\" TEXT);"); // 9: userName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTEGRAL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Integral entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values. A
        // field that is null is then left unbound and is stored as SQL NULL.
        stmt.clearBindings();

        String summary = entity.getSummary();
        if (summary != null) {
            // Bind indices are 1-based, so column position n is bound at n + 1. For example,
            // summary (position 0) is bound at 1 and id (position 8) at 9.
            stmt.bindString(1, summary);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }

        Long integral = entity.getIntegral();
        if (integral != null) {
            // bindLong unboxes the Long, so the null check above keeps a missing value from
            // throwing.
            stmt.bindLong(4, integral);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(6, num);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }

        String editTime = entity.getEditTime();
        if (editTime != null) {
            stmt.bindString(8, editTime);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(9, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
    }

    /**
     * Same bindings as the overload above, for a framework SQLiteStatement. The two overloads must
     * stay identical, or stored rows would depend on which statement type was used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Integral entity) {
        stmt.clearBindings();

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(1, summary);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }

        Long integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindLong(4, integral);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(6, num);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }

        String editTime = entity.getEditTime();
        if (editTime != null) {
            stmt.bindString(8, editTime);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(9, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 8 of the row, read relative to offset because a query may place this
        // table's columns after others.
        return cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }

    @Override
    public Integral readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9, so Integral's constructor must take its parameters
        // in that same order; the long read from column 3 is boxed into the Long parameter.
        return new Integral(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, Integral entity, int offset) {
        // Refills an existing entity in place with the same column-to-field mapping, instead of
        // building a new object.
        entity.setSummary(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntegral(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeptId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEditTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public final String updateKeyAfterInsert(Integral entity, long rowId) {
        // The row id SQLite returns is ignored, because the key is the text id the entity already
        // carries.
        return entity.getId();
    }

    @Override
    public String getKey(Integral entity) {
        // Returns null for a null entity, unlike hasKey below, which dereferences it.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity.
        return true;
    }

    @Override
    public boolean hasKey(Integral entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }
}
