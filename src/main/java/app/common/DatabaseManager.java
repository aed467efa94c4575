package app.common;

import android.app.Application;

import app.greendao.AppDaoMaster;
import app.greendao.AppDaoSession;

import s.a.a.l.a;

public class DatabaseManager {

    private static AppDaoSession database;

    /**
     * Creates the session only on the first call. getDatabase returns null until this has run.
     */
    public static void initDatabase(Application app){
        if(database == null){
            a helper = new AppDaoMaster.DropAllOpenHelper(app, "gxtv-db").I0();
            AppDaoMaster daoMaster = new AppDaoMaster(helper);
            database = daoMaster.newSession();
        }
    }

    public static AppDaoSession getDatabase(){
        return database;
    }

}
