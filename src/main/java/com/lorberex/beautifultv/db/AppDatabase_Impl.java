/*
 * Opens and manages the app's Room database of eleven tables, handing out ten DAOs, each created
 * lazily and bound to this database. Room's base class calls createOpenHelper and
 * createInvalidationTracker while it is being built. The open helper's callback then creates the
 * tables in a new file, or checks an existing file's schema against what the code expects; when
 * the file opens it stores the connection and starts change tracking. clearAllTables empties every
 * table in one transaction and then compacts the file. The list of tables in the delete, tracking,
 * create, drop and validation steps must stay the same, or one of those steps would skip a table.
 */
package com.lorberex.beautifultv.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.NavDao;
import app.dao.NavDaoImpl;
import app.dao.NewsTemplateDao;
import app.dao.NewsTemplateDaoImpl;
import app.dao.ResultDao;
import app.dao.ResultDaoImpl;
import app.dao.SearchItemDao;
import app.dao.SearchItemDaoImpl;
import app.dao.SettingDao;
import app.dao.SettingDaoImpl;
import app.dao.StatisConfigDao;
import app.dao.StatisConfigDaoImpl;
import app.dao.SubscribeDao;
import app.dao.SubscribeDaoImpl;
import app.dao.UploadArticleDao;
import app.dao.UploadArticleDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.VideoHistoryDao;
import app.dao.VideoHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that implements the abstract DAO getters and schema hooks of AppDatabase. Each
 * DAO implementation is given this instance, so its queries, transactions and change notifications
 * all go through this database and its single open helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter is first called. After that it is set once and then
  // only read. The field is volatile so the unlocked read at the top of a getter sees a fully
  // constructed DAO that another thread published under the lock.
  private volatile SearchItemDao searchItemDao;

  private volatile SettingDao settingDao;

  private volatile StatisConfigDao statisConfigDao;

  private volatile UserDao userDao;

  private volatile UploadArticleDao uploadArticleDao;

  private volatile ResultDao resultDao;

  private volatile VideoHistoryDao videoHistoryDao;

  // This one DAO is the only accessor declared here whose name matches the navigation tables. Both
  // Navinfo and Navconfig have no other DAO of their own in this class.
  private volatile NavDao navDao;

  private volatile NewsTemplateDao newsTemplateDao;

  private volatile SubscribeDao subscribeDao;

  // Returns the one NavDao for this database, creating it on first use with double-checked
  // locking. Every later call returns the same instance without taking the lock.
  @Override
  public NavDao getNavDao() {
    // Fast path: once the field is set, the call returns without synchronizing. This is the common
    // case after startup.
    if (navDao != null) {
      return navDao;
    } else {
      // Locks on the database object itself. All ten getters use this same monitor, so first-time
      // creation of one DAO briefly blocks first-time creation of any other.
      synchronized (this) {
        // Second check under the lock. Two threads can both see null above, and without this check
        // each would build its own NavDaoImpl, and callers could end up holding different
        // instances.
        if(navDao == null) {
          // The implementation takes this database, so it runs against the connection that
          // createOpenHelper sets up.
          navDao = new NavDaoImpl(this);
        }
        return navDao;
      }
    }
  }

  // Lazily creates the single ResultDao in the same way as getNavDao. Result rows are keyed by key
  // plus page, as the create statement below shows.
  @Override
  public ResultDao getResultDao() {
    if (resultDao != null) {
      return resultDao;
    } else {
      synchronized (this) {
        if(resultDao == null) {
          resultDao = new ResultDaoImpl(this);
        }
        return resultDao;
      }
    }
  }

  // Lazily creates the single SearchItemDao with the same double-checked locking on this instance.
  // The table it reads has a unique index on title.
  @Override
  public SearchItemDao getSearchItemDao() {
    if (searchItemDao != null) {
      return searchItemDao;
    } else {
      synchronized (this) {
        if(searchItemDao == null) {
          searchItemDao = new SearchItemDaoImpl(this);
        }
        return searchItemDao;
      }
    }
  }

  // Lazily creates the single SettingDao. The object is built at most once per database instance,
  // so it should not hold state that must be reset per call.
  @Override
  public SettingDao getSettingDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized (this) {
        if(settingDao == null) {
          settingDao = new SettingDaoImpl(this);
        }
        return settingDao;
      }
    }
  }

  // Lazily creates the single StatisConfigDao with the same null check, lock and recheck steps.
  @Override
  public StatisConfigDao getStatisConfigDao() {
    if (statisConfigDao != null) {
      return statisConfigDao;
    } else {
      synchronized (this) {
        if(statisConfigDao == null) {
          statisConfigDao = new StatisConfigDaoImpl(this);
        }
        return statisConfigDao;
      }
    }
  }

  // Lazily creates the single UploadArticleDao. The first caller pays the construction cost under
  // the shared lock, and later callers read the volatile field only.
  @Override
  public UploadArticleDao getUploadArticleDao() {
    if (uploadArticleDao != null) {
      return uploadArticleDao;
    } else {
      synchronized (this) {
        if(uploadArticleDao == null) {
          uploadArticleDao = new UploadArticleDaoImpl(this);
        }
        return uploadArticleDao;
      }
    }
  }

  // Lazily creates the single UserDao with the same double-checked pattern used by every getter in
  // this class.
  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized (this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Lazily creates the single VideoHistoryDao. Its table is keyed by videoInfoId plus objId.
  @Override
  public VideoHistoryDao getVideoHistoryDao() {
    if (videoHistoryDao != null) {
      return videoHistoryDao;
    } else {
      synchronized (this) {
        if(videoHistoryDao == null) {
          videoHistoryDao = new VideoHistoryDaoImpl(this);
        }
        return videoHistoryDao;
      }
    }
  }

  // Lazily creates the single NewsTemplateDao. Its table is keyed by id plus pageId.
  @Override
  public NewsTemplateDao getNewsTemplateDao() {
    if (newsTemplateDao != null) {
      return newsTemplateDao;
    } else {
      synchronized (this) {
        if(newsTemplateDao == null) {
          newsTemplateDao = new NewsTemplateDaoImpl(this);
        }
        return newsTemplateDao;
      }
    }
  }

  // Lazily creates the single SubscribeDao. This is the last of the ten getters, and all of them
  // share the instance lock.
  @Override
  public SubscribeDao getSubscribeDao() {
    if (subscribeDao != null) {
      return subscribeDao;
    } else {
      synchronized (this) {
        if(subscribeDao == null) {
          subscribeDao = new SubscribeDaoImpl(this);
        }
        return subscribeDao;
      }
    }
  }

  // Deletes every row from all eleven tables but keeps the tables, indexes and schema version. It
  // then checkpoints the write-ahead log and, when no outer transaction is open, runs VACUUM to
  // shrink the file. It does blocking disk work and must be called from a background thread.
  @Override
  public void clearAllTables() {
    // Room's base check. It fails when this runs on the main thread, unless the database was built
    // to allow main-thread queries.
    super.assertNotMainThread();
    // Gets the writable connection from the helper that createOpenHelper returned. Opening it can
    // trigger table creation, migration or validation if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all the DELETE statements in one transaction so the tables are emptied together. If
      // any statement throws, setTransactionSuccessful is skipped and endTransaction rolls every
      // delete back.
      super.beginTransaction();
      // The order of deletes does not matter, because validation below declares no foreign keys on
      // any table.
      _db.execSQL("DELETE FROM `SearchItem`");
      _db.execSQL("DELETE FROM `Setting`");
      _db.execSQL("DELETE FROM `UploadArticle`");
      _db.execSQL("DELETE FROM `Result`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `VideoHistory`");
      _db.execSQL("DELETE FROM `Navinfo`");
      _db.execSQL("DELETE FROM `Navconfig`");
      _db.execSQL("DELETE FROM `StatisConfig`");
      _db.execSQL("DELETE FROM `NewsTemplate`");
      _db.execSQL("DELETE FROM `Subscribe`");
      // Marks the transaction for commit. This is reached only when all eleven deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, committing or rolling back. The checkpoint and VACUUM
      // below also run after a rollback.
      super.endTransaction();
      // A full WAL checkpoint copies the logged pages back into the main database file, so the
      // following VACUUM works on the complete data. The returned cursor is closed at once because
      // only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above left it open, so compaction is skipped rather than raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that watches these tables for changes so observers of queries can be told
  // to re-run. Room's base class calls it while the database is being set up, and onOpen later
  // attaches it to the real connection.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty map: no table here is backed by a full-text search shadow table, so no table name
    // needs redirecting.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty map: the schema declares no views, so no view needs to be linked to the tables it
    // reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eleven names are what observers can subscribe to. A table missing from this list would
    // never be reported as changed, even though its DAO could still write to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchItem","Setting","UploadArticle","Result","User","VideoHistory","Navinfo","Navconfig","StatisConfig","NewsTemplate","Subscribe");
  }

  // Builds the SQLite open helper for this database. The helper's callback creates the schema on
  // first open, runs the migration hooks, and checks that the file on disk matches the tables
  // expected here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 23. When the file's stored version differs,
    // RoomOpenHelper applies the migrations or destructive recreation set in the configuration.
    // The first hash string passed with the delegate must equal the identity hash that
    // createAllTables writes into room_master_table, or the open fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SearchItem's integer id is AUTOINCREMENT, so SQLite assigns ids that are never reused
        // even after deletes. A row inserted with id 0, the Java default for an int, usually gets
        // a fresh id, though that depends on how the DAO binds it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `insertTime` TEXT, `outUrl` TEXT, `createTime` INTEGER NOT NULL, `description` TEXT, `source` TEXT, `headpic1` TEXT, `content` TEXT, `type` INTEGER NOT NULL)");
        // The unique index means two SearchItem rows can never share a title. A second insert with
        // the same title hits a constraint conflict, which the DAO's conflict strategy must
        // handle.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchItem_title` ON `SearchItem` (`title`)");
        // Setting has a plain integer primary key with no AUTOINCREMENT, so rows are identified
        // only by whatever id the code stores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`id` INTEGER NOT NULL, `backPlay` INTEGER NOT NULL, `wifiPlay` INTEGER NOT NULL, `push` INTEGER NOT NULL, `nextPlay` INTEGER NOT NULL, `showGuide` INTEGER NOT NULL, `showPopup` INTEGER NOT NULL, `adCode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadArticle` (`auditOpinion` INTEGER NOT NULL, `columnId` TEXT, `imagePath` TEXT, `deptId` TEXT, `description` TEXT, `title` TEXT, `content` TEXT, `insertTime` TEXT, `createrUid` TEXT, `createTime` TEXT, `isProUser` INTEGER NOT NULL, `id` TEXT NOT NULL, `state` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `articleState` INTEGER NOT NULL, `contentStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Result uses a composite primary key in the order key, page. One key can hold many rows,
        // one per page; for example, key "news" with pages 1 and 2 is two rows, while writing page
        // 1 again collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Result` (`total` INTEGER NOT NULL, `rows` TEXT NOT NULL, `key` TEXT NOT NULL, `ceche` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`key`, `page`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`locaId` INTEGER NOT NULL, `id` TEXT, `birthday` TEXT, `nickName` TEXT, `groupId` TEXT, `sex` INTEGER NOT NULL, `idCardNo` TEXT, `mobile` TEXT, `regPlatformId` TEXT, `deptId` TEXT, `qqOpenId` TEXT, `hydrangea` TEXT, `IMEI` TEXT, `userName` TEXT, `headPic` TEXT, `tags` TEXT, `realName` TEXT, `regTime` TEXT, `loginTime` TEXT, `integral` INTEGER, `sinaWeiBoOpenId` TEXT, `isProUser` TEXT, `email` TEXT, `status` TEXT, `login` INTEGER NOT NULL, `token` TEXT, `myViewdetail` TEXT, `myCollection` TEXT, `myDept` TEXT, `auditState` TEXT, `endToken` INTEGER NOT NULL, `VipExpir` TEXT, `VipState` INTEGER NOT NULL, PRIMARY KEY(`locaId`))");
        // VideoHistory is unique per videoInfoId and objId pair. Both columns are NOT NULL because
        // they form the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoHistory` (`videoInfoId` TEXT NOT NULL, `objId` TEXT NOT NULL, `videoLength` INTEGER NOT NULL, `contentSource` INTEGER NOT NULL, `createTime` TEXT, `title` TEXT, `pic` TEXT, `contentType` INTEGER NOT NULL, `viewDeptId` TEXT, `ownVodPackId` TEXT, `uid` TEXT, `id` TEXT, `isSelect` INTEGER NOT NULL, PRIMARY KEY(`videoInfoId`, `objId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Navinfo` (`outUrl` TEXT, `name` TEXT, `icon` TEXT, `displayOrder` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `showIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `pageId` TEXT, `icon2` TEXT, `navconfigId` TEXT, `twoMenuInfo` TEXT, `templateId` TEXT, PRIMARY KEY(`id`))");
        // Navconfig is keyed by the integer dbid, not by its text id. Two rows may therefore share
        // an id value, as long as their dbid differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Navconfig` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `platformId` TEXT, `state` TEXT, `headerShow` TEXT, `footerShow` TEXT, `headerBackgroundColor` TEXT, `footerbackgroundColor` TEXT, `headerBackgroundImg` TEXT, `footerBackgroundImg2` TEXT, `deptId` TEXT, `displayOrder` TEXT, `createTime` TEXT, `createrUid` TEXT, `editTime` TEXT, `editorUid` TEXT, `secondaryNavigation` TEXT, `pageId` TEXT, `navList` TEXT, `deleteId` TEXT, `headerImage` TEXT, `backgroundImage` TEXT, `dbid` INTEGER NOT NULL, `ceche` INTEGER NOT NULL, PRIMARY KEY(`dbid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatisConfig` (`dbid` INTEGER NOT NULL, `id` TEXT, `liveTime` INTEGER NOT NULL, `videoTime` INTEGER NOT NULL, `deptId` TEXT, `platformId` TEXT, `liveRefresh` INTEGER NOT NULL, `watchRecord` INTEGER NOT NULL, PRIMARY KEY(`dbid`))");
        // NewsTemplate is unique per id and pageId pair, and the data column holds the stored
        // payload as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsTemplate` (`id` TEXT NOT NULL, `pageId` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`, `pageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscribe` (`createrUid` TEXT, `createTime` TEXT, `deptId` TEXT, `platformId` TEXT, `name` TEXT, `description` TEXT, `content` TEXT, `isSubscription` INTEGER NOT NULL, `publishNum` INTEGER NOT NULL, `subscribeNum` INTEGER NOT NULL, `id` TEXT NOT NULL, `pic` TEXT, `subscribeId` INTEGER NOT NULL, `sort` INTEGER, `isTab` INTEGER NOT NULL, `isSpecial` INTEGER NOT NULL, `templateId` TEXT, `specialPage` TEXT, `outUrl` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, kept alongside the app tables. It holds a single row with the
        // schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one hash row. On later opens Room
        // compares this stored value with the hash given to the delegate to detect a schema that
        // changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '007e2066e62511966cb309c7f8801975')");
      }

      // Used by destructive migration: drops the eleven app tables so createAllTables can rebuild
      // them empty. IF EXISTS lets it run on a file that lacks some of them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Setting`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `Result`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Navinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Navconfig`");
        _db.execSQL("DROP TABLE IF EXISTS `StatisConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscribe`");
        // mCallbacks holds the callbacks added to the database builder and is null when none were
        // added. Each is told that data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. Builder callbacks run in registration
      // order, for example to seed default rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the connection opens, after creation or migration and validation have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base class so later queries and transactions run on
        // it.
        mDatabase = _db;
        // Sets up change tracking on this connection before the builder callbacks run, so writes
        // made inside those callbacks are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes triggers that keep full-text search tables in sync, so
      // migration SQL does not fire them. No such tables are declared in this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations, because validation runs separately and checks the
      // result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that each table in the opened file matches the expected columns, key positions,
      // indexes and foreign keys, one table at a time in the same order as createAllTables. It
      // returns a failing result for the first mismatch, so later tables are not checked.
      // RoomOpenHelper turns a failing result into an exception that stops the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 10 here, which sizes the map for the entries
        // put into it.
        final HashMap<String, TableInfo.Column> _columnsSearchItem = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, declared type, not-null flag, primary-key position (0
        // when the column is not part of the key), default value (null, meaning none), and the
        // created-from marker. For id: INTEGER, NOT NULL, first key column.
        _columnsSearchItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSearchItem.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("outUrl", new TableInfo.Column("outUrl", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSearchItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("headpic1", new TableInfo.Column("headpic1", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSearchItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchItem = new HashSet<TableInfo.Index>(1);
        // The expected index is unique and on title alone, matching the CREATE UNIQUE INDEX above.
        // Dropping or renaming that index in the file fails this check.
        _indicesSearchItem.add(new TableInfo.Index("index_SearchItem_title", true, Arrays.asList("title")));
        final TableInfo _infoSearchItem = new TableInfo("SearchItem", _columnsSearchItem, _foreignKeysSearchItem, _indicesSearchItem);
        // Reads the actual schema of the table from the opened file, including its columns,
        // foreign keys and indexes.
        final TableInfo _existingSearchItem = TableInfo.read(_db, "SearchItem");
        // TableInfo equality compares the table name, columns, foreign keys and indexes together.
        // A single column changing from TEXT to INTEGER, or from nullable to NOT NULL, is enough
        // to fail.
        if (! _infoSearchItem.equals(_existingSearchItem)) {
          // The message names the table and its entity class and prints the expected and found
          // schemas one after the other, so a failing migration shows exactly which column
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "SearchItem(com.lorberex.beautifultv.mvp.model.entity.SearchItem).\n"
                  + " Expected:\n" + _infoSearchItem + "\n"
                  + " Found:\n" + _existingSearchItem);
        }
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(8);
        _columnsSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSetting.put("backPlay", new TableInfo.Column("backPlay", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("wifiPlay", new TableInfo.Column("wifiPlay", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("nextPlay", new TableInfo.Column("nextPlay", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("showGuide", new TableInfo.Column("showGuide", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("showPopup", new TableInfo.Column("showPopup", "INTEGER", true, 0, null, 1));
        _columnsSetting.put("adCode", new TableInfo.Column("adCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("Setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "Setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "Setting(com.lorberex.beautifultv.mvp.model.entity.Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadArticle = new HashMap<String, TableInfo.Column>(16);
        _columnsUploadArticle.put("auditOpinion", new TableInfo.Column("auditOpinion", "INTEGER", true, 0, null, 1));
        _columnsUploadArticle.put("columnId", new TableInfo.Column("columnId", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("createrUid", new TableInfo.Column("createrUid", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsUploadArticle.put("isProUser", new TableInfo.Column("isProUser", "INTEGER", true, 0, null, 1));
        _columnsUploadArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUploadArticle.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsUploadArticle.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsUploadArticle.put("articleState", new TableInfo.Column("articleState", "INTEGER", true, 0, null, 1));
        _columnsUploadArticle.put("contentStatus", new TableInfo.Column("contentStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadArticle = new TableInfo("UploadArticle", _columnsUploadArticle, _foreignKeysUploadArticle, _indicesUploadArticle);
        final TableInfo _existingUploadArticle = TableInfo.read(_db, "UploadArticle");
        if (! _infoUploadArticle.equals(_existingUploadArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadArticle(com.lorberex.beautifultv.mvp.model.entity.UploadArticle).\n"
                  + " Expected:\n" + _infoUploadArticle + "\n"
                  + " Found:\n" + _existingUploadArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsResult = new HashMap<String, TableInfo.Column>(5);
        _columnsResult.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        _columnsResult.put("rows", new TableInfo.Column("rows", "TEXT", true, 0, null, 1));
        // key is primary-key position 1 and page is position 2 below, which matches the PRIMARY
        // KEY(`key`, `page`) order. Swapping the positions here or in the create statement makes
        // validation fail.
        _columnsResult.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsResult.put("ceche", new TableInfo.Column("ceche", "INTEGER", true, 0, null, 1));
        _columnsResult.put("page", new TableInfo.Column("page", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResult = new TableInfo("Result", _columnsResult, _foreignKeysResult, _indicesResult);
        final TableInfo _existingResult = TableInfo.read(_db, "Result");
        if (! _infoResult.equals(_existingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "Result(com.lorberex.beautifultv.mvp.model.entity.Result).\n"
                  + " Expected:\n" + _infoResult + "\n"
                  + " Found:\n" + _existingResult);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(33);
        _columnsUser.put("locaId", new TableInfo.Column("locaId", "INTEGER", true, 1, null, 1));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
        _columnsUser.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("idCardNo", new TableInfo.Column("idCardNo", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsUser.put("regPlatformId", new TableInfo.Column("regPlatformId", "TEXT", false, 0, null, 1));
        _columnsUser.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
        _columnsUser.put("qqOpenId", new TableInfo.Column("qqOpenId", "TEXT", false, 0, null, 1));
        _columnsUser.put("hydrangea", new TableInfo.Column("hydrangea", "TEXT", false, 0, null, 1));
        _columnsUser.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0, null, 1));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUser.put("headPic", new TableInfo.Column("headPic", "TEXT", false, 0, null, 1));
        _columnsUser.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsUser.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, 1));
        _columnsUser.put("regTime", new TableInfo.Column("regTime", "TEXT", false, 0, null, 1));
        _columnsUser.put("loginTime", new TableInfo.Column("loginTime", "TEXT", false, 0, null, 1));
        _columnsUser.put("integral", new TableInfo.Column("integral", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sinaWeiBoOpenId", new TableInfo.Column("sinaWeiBoOpenId", "TEXT", false, 0, null, 1));
        _columnsUser.put("isProUser", new TableInfo.Column("isProUser", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, 1));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUser.put("myViewdetail", new TableInfo.Column("myViewdetail", "TEXT", false, 0, null, 1));
        _columnsUser.put("myCollection", new TableInfo.Column("myCollection", "TEXT", false, 0, null, 1));
        _columnsUser.put("myDept", new TableInfo.Column("myDept", "TEXT", false, 0, null, 1));
        _columnsUser.put("auditState", new TableInfo.Column("auditState", "TEXT", false, 0, null, 1));
        _columnsUser.put("endToken", new TableInfo.Column("endToken", "INTEGER", true, 0, null, 1));
        _columnsUser.put("VipExpir", new TableInfo.Column("VipExpir", "TEXT", false, 0, null, 1));
        _columnsUser.put("VipState", new TableInfo.Column("VipState", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.lorberex.beautifultv.mvp.model.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoHistory = new HashMap<String, TableInfo.Column>(13);
        // videoInfoId is key position 1 and objId is position 2, matching the composite key order
        // in the VideoHistory create statement.
        _columnsVideoHistory.put("videoInfoId", new TableInfo.Column("videoInfoId", "TEXT", true, 1, null, 1));
        _columnsVideoHistory.put("objId", new TableInfo.Column("objId", "TEXT", true, 2, null, 1));
        _columnsVideoHistory.put("videoLength", new TableInfo.Column("videoLength", "INTEGER", true, 0, null, 1));
        _columnsVideoHistory.put("contentSource", new TableInfo.Column("contentSource", "INTEGER", true, 0, null, 1));
        _columnsVideoHistory.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsVideoHistory.put("viewDeptId", new TableInfo.Column("viewDeptId", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("ownVodPackId", new TableInfo.Column("ownVodPackId", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsVideoHistory.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoHistory = new TableInfo("VideoHistory", _columnsVideoHistory, _foreignKeysVideoHistory, _indicesVideoHistory);
        final TableInfo _existingVideoHistory = TableInfo.read(_db, "VideoHistory");
        if (! _infoVideoHistory.equals(_existingVideoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoHistory(com.lorberex.beautifultv.mvp.model.entity.VideoHistory).\n"
                  + " Expected:\n" + _infoVideoHistory + "\n"
                  + " Found:\n" + _existingVideoHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNavinfo = new HashMap<String, TableInfo.Column>(12);
        _columnsNavinfo.put("outUrl", new TableInfo.Column("outUrl", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsNavinfo.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, 1));
        _columnsNavinfo.put("showIndex", new TableInfo.Column("showIndex", "INTEGER", true, 0, null, 1));
        _columnsNavinfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNavinfo.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("icon2", new TableInfo.Column("icon2", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("navconfigId", new TableInfo.Column("navconfigId", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("twoMenuInfo", new TableInfo.Column("twoMenuInfo", "TEXT", false, 0, null, 1));
        _columnsNavinfo.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavinfo = new TableInfo("Navinfo", _columnsNavinfo, _foreignKeysNavinfo, _indicesNavinfo);
        final TableInfo _existingNavinfo = TableInfo.read(_db, "Navinfo");
        if (! _infoNavinfo.equals(_existingNavinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "Navinfo(com.lorberex.beautifultv.mvp.model.entity.Navinfo).\n"
                  + " Expected:\n" + _infoNavinfo + "\n"
                  + " Found:\n" + _existingNavinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsNavconfig = new HashMap<String, TableInfo.Column>(25);
        // Navconfig's id is NOT NULL but has key position 0, because dbid further down is the only
        // primary-key column.
        _columnsNavconfig.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsNavconfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("platformId", new TableInfo.Column("platformId", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("headerShow", new TableInfo.Column("headerShow", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("footerShow", new TableInfo.Column("footerShow", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("headerBackgroundColor", new TableInfo.Column("headerBackgroundColor", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("footerbackgroundColor", new TableInfo.Column("footerbackgroundColor", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("headerBackgroundImg", new TableInfo.Column("headerBackgroundImg", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("footerBackgroundImg2", new TableInfo.Column("footerBackgroundImg2", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("displayOrder", new TableInfo.Column("displayOrder", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("createrUid", new TableInfo.Column("createrUid", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("editTime", new TableInfo.Column("editTime", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("editorUid", new TableInfo.Column("editorUid", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("secondaryNavigation", new TableInfo.Column("secondaryNavigation", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("pageId", new TableInfo.Column("pageId", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("navList", new TableInfo.Column("navList", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("deleteId", new TableInfo.Column("deleteId", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("headerImage", new TableInfo.Column("headerImage", "TEXT", false, 0, null, 1));
        _columnsNavconfig.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, 1));
        // dbid is key position 1, the sole key column. It matches PRIMARY KEY(`dbid`) in the
        // create statement.
        _columnsNavconfig.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1, null, 1));
        _columnsNavconfig.put("ceche", new TableInfo.Column("ceche", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavconfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavconfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavconfig = new TableInfo("Navconfig", _columnsNavconfig, _foreignKeysNavconfig, _indicesNavconfig);
        final TableInfo _existingNavconfig = TableInfo.read(_db, "Navconfig");
        if (! _infoNavconfig.equals(_existingNavconfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Navconfig(com.lorberex.beautifultv.mvp.model.entity.Navconfig).\n"
                  + " Expected:\n" + _infoNavconfig + "\n"
                  + " Found:\n" + _existingNavconfig);
        }
        final HashMap<String, TableInfo.Column> _columnsStatisConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsStatisConfig.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1, null, 1));
        _columnsStatisConfig.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsStatisConfig.put("liveTime", new TableInfo.Column("liveTime", "INTEGER", true, 0, null, 1));
        _columnsStatisConfig.put("videoTime", new TableInfo.Column("videoTime", "INTEGER", true, 0, null, 1));
        _columnsStatisConfig.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
        _columnsStatisConfig.put("platformId", new TableInfo.Column("platformId", "TEXT", false, 0, null, 1));
        _columnsStatisConfig.put("liveRefresh", new TableInfo.Column("liveRefresh", "INTEGER", true, 0, null, 1));
        _columnsStatisConfig.put("watchRecord", new TableInfo.Column("watchRecord", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisConfig = new TableInfo("StatisConfig", _columnsStatisConfig, _foreignKeysStatisConfig, _indicesStatisConfig);
        final TableInfo _existingStatisConfig = TableInfo.read(_db, "StatisConfig");
        if (! _infoStatisConfig.equals(_existingStatisConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "StatisConfig(com.lorberex.beautifultv.mvp.model.entity.StatisConfig).\n"
                  + " Expected:\n" + _infoStatisConfig + "\n"
                  + " Found:\n" + _existingStatisConfig);
        }
        // NewsTemplate's id is key position 1 and pageId is position 2. data is the only nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsNewsTemplate = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNewsTemplate.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 2, null, 1));
        _columnsNewsTemplate.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTemplate = new TableInfo("NewsTemplate", _columnsNewsTemplate, _foreignKeysNewsTemplate, _indicesNewsTemplate);
        final TableInfo _existingNewsTemplate = TableInfo.read(_db, "NewsTemplate");
        if (! _infoNewsTemplate.equals(_existingNewsTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsTemplate(com.lorberex.beautifultv.mvp.model.entity.NewsTemplate).\n"
                  + " Expected:\n" + _infoNewsTemplate + "\n"
                  + " Found:\n" + _existingNewsTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscribe = new HashMap<String, TableInfo.Column>(19);
        _columnsSubscribe.put("createrUid", new TableInfo.Column("createrUid", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("platformId", new TableInfo.Column("platformId", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("publishNum", new TableInfo.Column("publishNum", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("subscribeNum", new TableInfo.Column("subscribeNum", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubscribe.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("subscribeId", new TableInfo.Column("subscribeId", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsSubscribe.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", true, 0, null, 1));
        _columnsSubscribe.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("specialPage", new TableInfo.Column("specialPage", "TEXT", false, 0, null, 1));
        _columnsSubscribe.put("outUrl", new TableInfo.Column("outUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscribe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribe = new TableInfo("Subscribe", _columnsSubscribe, _foreignKeysSubscribe, _indicesSubscribe);
        final TableInfo _existingSubscribe = TableInfo.read(_db, "Subscribe");
        if (! _infoSubscribe.equals(_existingSubscribe)) {
          return new RoomOpenHelper.ValidationResult(false, "Subscribe(com.lorberex.beautifultv.mvp.model.entity.Subscribe).\n"
                  + " Expected:\n" + _infoSubscribe + "\n"
                  + " Found:\n" + _existingSubscribe);
        }
        // Reached only when all eleven tables matched. A valid result with no message lets the
        // open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "007e2066e62511966cb309c7f8801975", "a4ede5ac90adff1f890e1642c30576e5");
    // The helper's configuration carries the application context, the database file name from the
    // builder and the callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the actual helper. The base class keeps it, and its
    // getOpenHelper is what clearAllTables uses to reach the writable connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
