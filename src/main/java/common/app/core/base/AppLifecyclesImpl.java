/*
 * Runs the app's own start-up steps when the framework's application delegate calls onCreate. The
 * steps depend on each other's order. The utility library gets the Application first. Next, the
 * API host is bound to the "api-domain" name used by Retrofit requests, and then the database and
 * crash reporting are started. Last comes the router: its route-table cache is written
 * synchronously and only then is ARouter initialised, so the router finds the table names it needs
 * when it starts. attachBaseContext and onTerminate do nothing.
 */
package common.app.core.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;

import java.util.Arrays;
import java.util.HashSet;

import app.common.DatabaseManager;
import app.crash.report.CrashReporter;
import app.config.url.ApiUrls;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The app's own start-up work, run by the framework's delegate: requests tagged
 * "Domain-Name: api-domain" go to the configured API host (the personal center's host switch
 * changes the same domain later), the splash cache (greenDAO) is opened, crash reporting is set going, and ARouter is set going with the app's route tables.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * No work is done before the Application is created.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // AndroidUtilCode's helpers (AppUtils, ScreenUtils, ...) work on this Application
        Utils.init(application);
        // Requests carrying the "api-domain" name are rewritten to this base URL. A later
        // putDomain with the same name replaces it.
        RetrofitUrlManager.getInstance().putDomain("api-domain", ApiUrls.getApiBaseUrl());
        DatabaseManager.initDatabase(application);
        CrashReporter.start(application);
        // This must come before ARouter.init, which reads the cache this writes.
        recordRouteTables(application);
        ARouter.init(application);
    }

    /** ARouter's route tables: its own and the app's (com.alibaba.android.arouter.routes). */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    /**
     * Writes ARouter's route-table cache for this version, so ARouter loads the tables by name
     * instead of scanning the installed dex files for them (there are none on the JVM host).
     */
    private static void recordRouteTables(Application application) {
        try {
            // Reading the app's own package info supplies the version that ARouter compares with
            // the stored one.
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            SharedPreferences cache = application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            // Storing the running version name and code marks the cache as current, so ARouter
            // reads ROUTER_MAP instead of rebuilding it. commit writes synchronously, so the
            // values are stored before ARouter.init runs.
            cache.edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package stops start-up instead of leaving ARouter
            // without its tables.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nothing is released when the process terminates.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
