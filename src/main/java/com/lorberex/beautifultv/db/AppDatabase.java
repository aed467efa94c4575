/*
 * Lazily builds one Room database per Application object and hands out its DAOs through abstract
 * getters, which Room's generated implementation fills in. A schema version change with no
 * matching migration wipes the stored data, and queries are allowed on the main thread.
 */
package com.lorberex.beautifultv.db;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.NavDao;
import app.dao.NewsTemplateDao;
import app.dao.ResultDao;
import app.dao.SearchItemDao;
import app.dao.SettingDao;
import app.dao.StatisConfigDao;
import app.dao.SubscribeDao;
import app.dao.UploadArticleDao;
import app.dao.UserDao;
import app.dao.VideoHistoryDao;

/**
 * The app's Room database (schema in AppDatabase_Impl, version 23): one instance per Application
 * (so one per process on a device), file "beautifultv.db".
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "beautifultv.db";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AppDatabase instance;
    /**
     * The Application the current instance was built for; passing a different Application causes a
     * rebuild.
     */
    private static Application owner;

    public static AppDatabase getInstance(Application application) {
        // The outer check skips the lock in the common case. The inner check repeats it under the
        // lock, so two threads that both pass the first test still build only one database.
        if (instance == null || owner != application) {
            synchronized (AppDatabase.class) {
                if (instance == null || owner != application) {
                    owner = application;
                    // fallbackToDestructiveMigration means that when the version changes and no
                    // Migration covers the step, all tables are dropped and recreated, losing
                    // every stored row.
                    instance = Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            // presenters save settings and history from the main thread
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public static AppDatabase getInstance(Context context) {
        // Any Context works because it is reduced to its application context, which must be the
        // Application, or the cast throws ClassCastException.
        return getInstance((Application) context.getApplicationContext());
    }

    public abstract NavDao getNavDao();

    public abstract ResultDao getResultDao();

    public abstract SearchItemDao getSearchItemDao();

    public abstract SettingDao getSettingDao();

    public abstract StatisConfigDao getStatisConfigDao();

    public abstract UploadArticleDao getUploadArticleDao();

    public abstract UserDao getUserDao();

    public abstract VideoHistoryDao getVideoHistoryDao();

    public abstract NewsTemplateDao getNewsTemplateDao();

    public abstract SubscribeDao getSubscribeDao();
}
