/* Stand-in for MVPArms (com.jess.arms, not served): the options a ConfigModule sets (base URL, HTTP handler, error listener, image loader strategy, Gson/Retrofit/OkHttp configuration), and the AppComponent's objects built from them; its Retrofit answers a Call's enqueue on the main thread, as on Android. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    /** The app asks for no RxCache-backed service, so the configuration is only kept. */
    private final RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL Retrofit resolves the service paths against. */
    @NonNull
    public HttpUrl provideBaseUrl() {
        return mApiUrl == null ? HttpUrl.get("https://api.github.com/") : mApiUrl;
    }

    @NonNull
    public Gson provideGson(@NonNull Application application) {
        GsonBuilder builder = new GsonBuilder();
        if (mGsonConfiguration != null) {
            mGsonConfiguration.configGson(application, builder);
        }
        return builder.create();
    }

    @NonNull
    public OkHttpClient provideClient(@NonNull Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(mHandler, mPrintHttpLogLevel));
        if (mOkhttpConfiguration != null) {
            mOkhttpConfiguration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    @NonNull
    public Retrofit provideRetrofit(@NonNull Application application, @NonNull OkHttpClient client, @NonNull Gson gson) {
        // as Retrofit on Android: a Call's enqueue answers on the main thread
        Handler main = new Handler(Looper.getMainLooper());
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(provideBaseUrl())
                .client(client)
                .callbackExecutor(main::post);
        if (mRetrofitConfiguration != null) {
            mRetrofitConfiguration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    @NonNull
    public RxErrorHandler provideRxErrorHandler(@NonNull Application application) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener)
                .build();
    }

    @NonNull
    public ImageLoader provideImageLoader() {
        return new ImageLoader(mLoaderStrategy == null ? new GlideImageLoaderStrategy() : mLoaderStrategy);
    }

    @NonNull
    public Cache.Factory provideCacheFactory() {
        // Every cache type gets a plain LruCache here, while MVPArms gives the activity, fragment
        // and extras caches an IntelligentCache.
        return new Cache.Factory() {
            @NonNull
            @Override
            public Cache build(CacheType type) {
                return new LruCache(type.calculateCacheSize());
            }
        };
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(@NonNull String baseUrl) {
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /** Returns the RxCache to use, or null to have one built from the configured builder. */
    public interface RxCacheConfiguration {
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
