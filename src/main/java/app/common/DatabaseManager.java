/*
 * Holds one lazily created greenDAO session for the whole app. initDatabase must run before
 * getDatabase, which returns null until then.
 */
package app.common;

import android.app.Application;

import app.greendao.AppDaoMaster;
import app.greendao.AppDaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {

    private static AppDaoSession database;

    public static void initDatabase(Application app){
        // Repeat calls keep the first session, so a second Application call opens nothing new.
        if(database == null){
            Database helper = new AppDaoMaster.DropAllOpenHelper(app, "gxtv-db").getWritableDb();
            AppDaoMaster daoMaster = new AppDaoMaster(helper);
            database = daoMaster.newSession();
        }
    }

    public static AppDaoSession getDatabase(){
        return database;
    }

}
