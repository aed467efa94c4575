package com.lorberex.beautifultv.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.http.log.RequestInterceptor;

import common.app.core.base.ActivityLifecycleCallbacksImpl;
import common.app.core.base.AppLifecyclesImpl;
import common.app.core.base.FragmentLifecycleCallbacksImpl;
import common.app.core.base.GlobalHttpHandlerImpl;
import common.app.core.base.ResponseErrorListenerImpl;
import common.app.core.base.util.IntegerTypeAdapter;
import common.app.core.base.util.SslHelper;
import common.app.core.base.util.SslTrustManager;
import common.app.core.config.ApiConfig;
import f.r.a.d.b.n_2;
import f.r.a.e.e.f.e_2;
import f.r.a.f.h_2;

import java.util.List;
import java.util.concurrent.TimeUnit;


import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import o.b.a.c_2;

import okhttp3.OkHttpClient;

public final class GlobalConfiguration implements h_2 {

    @Override
    public void a(@NonNull Context context, @NonNull n_2.b builder) {
        builder.B(RequestInterceptor.Level.NONE)
                .r(ApiConfig.baseUrl())
                .z(new e_2())
                .x(new GlobalHttpHandlerImpl(context))
                .C(new ResponseErrorListenerImpl())
                .y((context1, gson) -> gson.k(int.class, new IntegerTypeAdapter())
                        .k(Integer.class, new IntegerTypeAdapter())
                        .g())
                .D((context1, retrofitBuilder) -> {
                })
                .A((context1, okhttpBuilder) -> configureHttpClient(context1, okhttpBuilder))
                .E((context1, builder1) -> {
                    builder1.f(true);
                    return null;
                });
    }

    private void configureHttpClient(@NonNull Context context, @NonNull OkHttpClient.Builder builder) {
        builder.sslSocketFactory(SslHelper.getSslSocketFactory(), new SslTrustManager());
        builder.writeTimeout(600L, TimeUnit.SECONDS);
        builder.connectTimeout(600L, TimeUnit.SECONDS);
        builder.readTimeout(600L, TimeUnit.SECONDS);
        c_2.h().o(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        fragmentLifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<f.r.a.c.j.e_2> appLifecycles) {
        appLifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }
}
