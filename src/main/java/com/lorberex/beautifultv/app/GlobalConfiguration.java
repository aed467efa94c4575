/*
 * Supplies the app-wide setup to the framework's ConfigModule hooks. applyOptions fills the global
 * builder with base URL, image loader, HTTP handler, error listener, Gson, Retrofit, OkHttp and
 * RxCache settings, delegating the OkHttp part to configureHttpClient. The three inject methods
 * each append one callback object to the list the framework passes in, adding fragment,
 * application and activity lifecycle behaviour.
 */
package com.lorberex.beautifultv.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.http.log.RequestInterceptor;

import common.app.core.base.ActivityLifecycleCallbacksImpl;
import common.app.core.base.AppLifecyclesImpl;
import app.common.RetainFragmentCallbacks;
import app.common.DeptParamInterceptor;
import app.common.ResponseErrorHandler;
import common.app.core.base.util.IntegerTypeAdapter;
import common.app.core.base.util.SslHelper;
import common.app.core.base.util.SslTrustManager;
import app.config.ApiConfig;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;


import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.OkHttpClient;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Request logging is set to NONE; DeptParamInterceptor is installed as the global HTTP
        // handler and ResponseErrorHandler receives request errors.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(ApiConfig.getBaseUrl())
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new DeptParamInterceptor(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((context1, gson) -> gson.registerTypeAdapter(int.class, new IntegerTypeAdapter())
                        .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                        .serializeNulls())
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> configureHttpClient(context1, okhttpBuilder))
                .rxCacheConfiguration((context1, builder1) -> {
                    // Lets RxCache return expired cached data when fresh data cannot be loaded; no
                    // custom cache instance is returned, only this builder option is changed.
                    builder1.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    private void configureHttpClient(@NonNull Context context, @NonNull OkHttpClient.Builder builder) {
        // Every HTTPS connection uses SslHelper's socket factory together with SslTrustManager.
        builder.sslSocketFactory(SslHelper.getSslSocketFactory(), new SslTrustManager());
        // Write, connect and read timeouts are each 600 seconds, ten minutes.
        builder.writeTimeout(600L, TimeUnit.SECONDS);
        builder.connectTimeout(600L, TimeUnit.SECONDS);
        builder.readTimeout(600L, TimeUnit.SECONDS);
        // ProgressManager and RetrofitUrlManager both hook into this same builder, for transfer
        // progress tracking and runtime base-URL switching.
        ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        // Adds RetainFragmentCallbacks to the fragment lifecycle callbacks.
        fragmentLifecycles.add(new RetainFragmentCallbacks());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<com.jess.arms.base.delegate.AppLifecycles> appLifecycles) {
        // AppLifecyclesImpl receives the application lifecycle events.
        appLifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacksImpl is registered for activity lifecycle events.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }
}
