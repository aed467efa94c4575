/*
 * Maps Splash entities to and from the SPLASH table for greenDAO. createTable and dropTable manage
 * the schema. The two bindValues overloads write an entity's sixteen fields into a prepared
 * statement, and readKey and both readEntity forms rebuild fields from a cursor row. All of them
 * rely on one fixed column order, from ordinal 0 FILE_URL to 15 DOWNLOADID, so statement index n+1
 * and cursor column offset+n both refer to the property with ordinal n. The primary key is the
 * String id carried by the entity itself, and startTime and endTime are Strings in the entity but
 * INTEGER in the table, converted by two ConverterHolder instances.
 */
package com.lorberex.beautifultv.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.common.helper.ConverterHolder;
import app.greendao.AppDaoSession;
import com.lorberex.beautifultv.mvp.model.entity.Splash;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPLASH".
 */
public class SplashDao extends AbstractDao<Splash, String> {

    /**
     * Must match the literal "SPLASH" written into createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "SPLASH";

    /**
     * Properties of entity Splash.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which must equal the column's position in
         * createTable and the cursor offset used in readEntity; the fourth argument marks the
         * primary key and is true only on Id.
         */
        public final static Property FileUrl = new Property(0, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FileType = new Property(1, String.class, "fileType", false, "FILE_TYPE");
        public final static Property OutUrl = new Property(2, String.class, "outUrl", false, "OUT_URL");
        /**
         * Declared Long because the column stores the converted value, while the entity field is a
         * String.
         */
        public final static Property StartTime = new Property(3, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, Long.class, "endTime", false, "END_TIME");
        /**
         * The only property flagged as primary key, matching ID TEXT PRIMARY KEY NOT NULL in the
         * schema.
         */
        public final static Property Id = new Property(5, String.class, "id", true, "ID");
        public final static Property DisplayOrder = new Property(6, String.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        /**
         * The primitive types here and on DownloadState, Time and Downloadid correspond to NOT
         * NULL columns, which are always bound and read without null checks.
         */
        public final static Property Duration = new Property(8, int.class, "duration", false, "DURATION");
        public final static Property AdType = new Property(9, String.class, "adType", false, "AD_TYPE");
        public final static Property DeptId = new Property(10, String.class, "deptId", false, "DEPT_ID");
        public final static Property PlatformId = new Property(11, String.class, "platformId", false, "PLATFORM_ID");
        public final static Property DownloadState = new Property(12, int.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property DownloadUrl = new Property(13, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property Time = new Property(14, long.class, "time", false, "TIME");
        public final static Property Downloadid = new Property(15, int.class, "downloadid", false, "DOWNLOADID");
    }

    /**
     * Converts startTime between the entity's String and the INTEGER column; both bindValues
     * overloads and both readEntity forms use it, so one mapping governs writes and reads.
     */
    private final ConverterHolder.StringLongConverter startTimeConverter = new ConverterHolder.StringLongConverter();
    /**
     * Same conversion for endTime, held as a separate instance for that column.
     */
    private final ConverterHolder.StringLongConverter endTimeConverter = new ConverterHolder.StringLongConverter();

    /**
     * Built from a DaoConfig alone, with no AppDaoSession attached.
     */
    public SplashDao(DaoConfig config) {
        super(config);
    }
    
    public SplashDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SPLASH", so
        // running it against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the ordinals: bind index = ordinal + 1 and cursor column =
        // offset + ordinal. Adding or moving a column means changing Properties, both bindValues
        // bodies and both readEntity bodies together.
        db.execSQL("CREATE TABLE " + constraint + "\"SPLASH\" (" + //
                "\"FILE_URL\" TEXT," + // 0: fileUrl
                "\"FILE_TYPE\" TEXT," + // 1: fileType
                "\"OUT_URL\" TEXT," + // 2: outUrl
                "\"START_TIME\" INTEGER," + // 3: startTime
                "\"END_TIME\" INTEGER," + // 4: endTime
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: id
                "\"DISPLAY_ORDER\" TEXT," + // 6: displayOrder
                "\"TITLE\" TEXT," + // 7: title
                "\"DURATION\" INTEGER NOT NULL ," + // 8: duration
                "\"AD_TYPE\" TEXT," + // 9: adType
                "\"DEPT_ID\" TEXT," + // 10: deptId
                "\"PLATFORM_ID\" TEXT," + // 11: platformId
                "\"DOWNLOAD_STATE\" INTEGER NOT NULL ," + // 12: downloadState
                "\"DOWNLOAD_URL\" TEXT," + // 13: downloadUrl
                "\"TIME\" INTEGER NOT NULL ," + // 14: time
                "\"DOWNLOADID\" INTEGER NOT NULL );"); // 15: downloadid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "SPLASH", which does nothing when the table is
        // absent; with false, SQLite raises an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPLASH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Splash entity) {
        // Clearing first matters because a statement can be reused: a null field skips its bind,
        // and without this call that slot would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(1, fileUrl);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(2, fileType);
        }
 
        String outUrl = entity.getOutUrl();
        if (outUrl != null) {
            stmt.bindString(3, outUrl);
        }
 
        // A null startTime skips the converter and leaves parameter 4 NULL; a non-null value is
        // turned into a long before binding.
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTimeConverter.convertToDatabaseValue(startTime));
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(5, endTimeConverter.convertToDatabaseValue(endTime));
        }
 
        // A null id leaves the ID slot unbound, so an insert then violates the NOT NULL constraint
        // on the primary key.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
 
        String displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindString(7, displayOrder);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        // duration, downloadState, time and downloadid are primitives, so they are bound
        // unconditionally as longs; an int such as 30 is widened to 30L.
        stmt.bindLong(9, entity.getDuration());
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(10, adType);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(11, deptId);
        }
 
        String platformId = entity.getPlatformId();
        if (platformId != null) {
            stmt.bindString(12, platformId);
        }
        stmt.bindLong(13, entity.getDownloadState());
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(14, downloadUrl);
        }
        stmt.bindLong(15, entity.getTime());
        stmt.bindLong(16, entity.getDownloadid());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
     * keep identical indices and order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Splash entity) {
        stmt.clearBindings();
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(1, fileUrl);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(2, fileType);
        }
 
        String outUrl = entity.getOutUrl();
        if (outUrl != null) {
            stmt.bindString(3, outUrl);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTimeConverter.convertToDatabaseValue(startTime));
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(5, endTimeConverter.convertToDatabaseValue(endTime));
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
 
        String displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindString(7, displayOrder);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        stmt.bindLong(9, entity.getDuration());
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(10, adType);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(11, deptId);
        }
 
        String platformId = entity.getPlatformId();
        if (platformId != null) {
            stmt.bindString(12, platformId);
        }
        stmt.bindLong(13, entity.getDownloadState());
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(14, downloadUrl);
        }
        stmt.bindLong(15, entity.getTime());
        stmt.bindLong(16, entity.getDownloadid());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column, ordinal 5: with offset 0 it is cursor column 5, and when
        // Splash columns begin at offset 3 in a wider row it is column 8.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public Splash readEntity(Cursor cursor, int offset) {
        // Builds a new Splash through its sixteen-argument constructor, whose parameter order must
        // follow the ordinals. Nullable columns become null via isNull, and the two time columns
        // go through the converters.
        Splash entity = new Splash( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileUrl
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // outUrl
            cursor.isNull(offset + 3) ? null : startTimeConverter.convertToEntityProperty(cursor.getLong(offset + 3)), // startTime
            cursor.isNull(offset + 4) ? null : endTimeConverter.convertToEntityProperty(cursor.getLong(offset + 4)), // endTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // displayOrder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.getInt(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // adType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deptId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // platformId
            cursor.getInt(offset + 12), // downloadState
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // downloadUrl
            cursor.getLong(offset + 14), // time
            cursor.getInt(offset + 15) // downloadid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Splash entity, int offset) {
        // Overwrites every field of an existing instance from the row, setting null where the
        // column is NULL, rather than allocating a new Splash.
        entity.setFileUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : startTimeConverter.convertToEntityProperty(cursor.getLong(offset + 3)));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : endTimeConverter.convertToEntityProperty(cursor.getLong(offset + 4)));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull check on the primitive columns, since the schema declares them NOT NULL.
        entity.setDuration(cursor.getInt(offset + 8));
        entity.setAdType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeptId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPlatformId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDownloadState(cursor.getInt(offset + 12));
        entity.setDownloadUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTime(cursor.getLong(offset + 14));
        entity.setDownloadid(cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(Splash entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is ignored
        // and nothing is written back into the entity.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Splash entity) {
        // Returns null for a null entity instead of throwing, unlike hasKey.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports Splash entities as updatable to the base AbstractDao.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(Splash entity) {
        // An entity counts as keyed whenever id is non-null, including an empty string; passing a
        // null entity throws NullPointerException.
        return entity.getId() != null;
    }
}
