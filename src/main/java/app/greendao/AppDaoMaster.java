/*
 * greenDAO schema entry point for two tables, IntegralDao and SplashDao. It creates or drops both
 * tables, registers both DAO classes so sessions can be built, and provides open helpers that
 * create the tables on first open. openSession opens a writable database through
 * DropAllOpenHelper, wraps it in this master, and returns a session with a session-scoped identity
 * cache. Because that helper drops every table on upgrade, stored rows do not survive a schema
 * version increase.
 */
package app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorberex.beautifultv.greendao.IntegralDao;
import com.lorberex.beautifultv.greendao.SplashDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class AppDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
  /** Creates underlying database table using DAOs. */
  public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
    // Creates both tables with the same flag; onCreate passes false, so creation fails if a table
    // already exists.
    IntegralDao.createTable(db, ifNotExists);
    SplashDao.createTable(db, ifNotExists);
  }

  /** Drops underlying database table using DAOs. */
  public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
    IntegralDao.dropTable(db, ifExists);
    SplashDao.dropTable(db, ifExists);
  }

  public static AppDaoSession openSession(Context context, String name) {
    // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
    // returning, and a new helper is built on every call.
    org.greenrobot.greendao.database.Database db = new DropAllOpenHelper(context, name).getWritableDb();
     // Uses the no-argument newSession, which gives the Session identity scope, so entities loaded
     // through this session are cached within it.
     return new AppDaoMaster(db).newSession();
  }

  /**
   * Passed to every open helper and to the superclass; raising it makes DropAllOpenHelper wipe and
   * rebuild both tables on the next open.
   */
  public static final int SCHEMA_VERSION = 1;

  /**
   * WARNING: Drops all tables on upgrade and recreates them.
   */
  public static class DropAllOpenHelper extends OpenHelper {
    public DropAllOpenHelper(Context context, String name) {
      super(context, name);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
      Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
      // Passes ifExists as true, so a missing table is skipped instead of failing; onCreate then
      // rebuilds both tables empty.
      dropAllTables(db, true);
      onCreate(db);
    }

    public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory);
    }
  }

  public AppDaoMaster(SQLiteDatabase database) {
    // Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the other
    // constructor.
    this(new StandardDatabase(database));
  }

  public AppDaoMaster(org.greenrobot.greendao.database.Database db) {
    super(db, SCHEMA_VERSION);
    // Registration fills daoConfigMap, which AppDaoSession reads by DAO class, so an unregistered
    // DAO has no config for the session to clone.
    registerDaoClass(IntegralDao.class);
    registerDaoClass(SplashDao.class);
  }

  @Override
  public AppDaoSession newSession() {
    return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  @Override
  public AppDaoSession newSession(IdentityScopeType type) {
    // Lets the caller pick the identity scope, for example None to skip entity caching.
    return new AppDaoSession(db, type, daoConfigMap);
  }

  /**
   * Subclasses must supply onUpgrade, while onCreate here builds the tables for a fresh database.
   */
  public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
    public OpenHelper(Context context, String name) {
      // Opens every database with SCHEMA_VERSION, so a file stored with a lower version triggers
      // onUpgrade.
      super(context, name, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(org.greenrobot.greendao.database.Database db) {
      Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
      createAllTables(db, false);
    }

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory, SCHEMA_VERSION);
    }
  }
}
