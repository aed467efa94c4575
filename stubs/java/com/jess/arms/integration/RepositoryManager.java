/* Stand-in for MVPArms (com.jess.arms, not served): creates each Retrofit service interface once, from the Retrofit built on the configured OkHttp client, Gson and base URL, and caches it. */
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Callable<Retrofit> mRetrofitFactory;
    private Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Application application, @NonNull Callable<Retrofit> retrofitFactory) {
        this.mApplication = application;
        this.mRetrofitFactory = retrofitFactory;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            try {
                mRetrofit = mRetrofitFactory.call();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot build Retrofit", e);
            }
        }
        return mRetrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Preconditions.checkNotNull(serviceClass, "serviceClass == null");
        Object service = mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            // This stub creates the service directly and keeps it in an unbounded HashMap; MVPArms
            // wraps it in a proxy and keeps it in a size-limited cache from its Cache.Factory.
            service = retrofit().create(serviceClass);
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        return (T) service;
    }
}
