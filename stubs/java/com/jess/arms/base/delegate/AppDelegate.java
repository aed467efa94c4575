/* Stand-in for MVPArms (com.jess.arms, not served): the Application's delegate. new AppDelegate(context) reads the ConfigModules named in the manifest's meta-data (value "ConfigModule"); attachBaseContext/onCreate/onTerminate follow the Application's. onCreate builds the AppComponent (kept for ArmsUtils.obtainAppComponentFromContext) and registers the activity callbacks. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppDelegate implements AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";
    private static volatile AppComponent sAppComponent;

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        this.mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    /** The AppComponent built by the last onCreate, or null before it. */
    @Nullable
    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        // Component builds each object by hand on first use, where MVPArms uses a component
        // generated by Dagger.
        sAppComponent = new Component(application, builder.build());
        mActivityLifecycle = new ActivityLifecycle(sAppComponent, mFragmentLifecycles);
        // Only this callback and the modules' callbacks are registered; MVPArms also registers one
        // that feeds the activities' RxLifecycle subjects, and ComponentCallbacks for low memory.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        mActivityLifecycle = null;
        mApplication = null;
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                        modules.add(newModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule newModule(String className) {
        try {
            Object module = Class.forName(className).getDeclaredConstructor().newInstance();
            if (!(module instanceof ConfigModule)) {
                throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
            }
            return (ConfigModule) module;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unable to instantiate ConfigModule " + className, e);
        }
    }

    /** The AppComponent: each object is made on first use and then kept. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final GlobalConfigModule module;
        private AppManager appManager;
        private IRepositoryManager repositoryManager;
        private RxErrorHandler rxErrorHandler;
        private ImageLoader imageLoader;
        private Gson gson;
        private Cache.Factory cacheFactory;

        Component(Application application, GlobalConfigModule module) {
            this.application = application;
            this.module = module;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public synchronized AppManager appManager() {
            if (appManager == null) {
                appManager = new AppManager(application);
            }
            return appManager;
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (repositoryManager == null) {
                repositoryManager = new RepositoryManager(application,
                        () -> module.provideRetrofit(application, module.provideClient(application), gson()));
            }
            return repositoryManager;
        }

        @Override
        public synchronized RxErrorHandler rxErrorHandler() {
            if (rxErrorHandler == null) {
                rxErrorHandler = module.provideRxErrorHandler(application);
            }
            return rxErrorHandler;
        }

        @Override
        public synchronized ImageLoader imageLoader() {
            if (imageLoader == null) {
                imageLoader = module.provideImageLoader();
            }
            return imageLoader;
        }

        @Override
        public synchronized Gson gson() {
            if (gson == null) {
                gson = module.provideGson(application);
            }
            return gson;
        }

        @Override
        public synchronized Cache.Factory cacheFactory() {
            if (cacheFactory == null) {
                cacheFactory = module.provideCacheFactory();
            }
            return cacheFactory;
        }
    }
}
