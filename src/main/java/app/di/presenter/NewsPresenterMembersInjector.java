/*
 * Writes nine dependencies into an existing NewsPresenter. The constructor stores nine providers,
 * and injectMembers calls each one's get in a fixed order and passes the value to a static setter.
 * NewsPresenterFactory reuses those setters after it constructs a presenter. Several setters store
 * into fields whose names differ from the type, such as the AppManager into cacheManager and the
 * TangramEngine into tangramAdapter, so renaming a field means changing the setter that writes it.
 * The setters do no checks, and a null from a provider is stored as is.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.proxy.NewsAsyncLoader;
import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<NewsAsyncLoader> newsAsyncLoaderProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public NewsPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<NewsAsyncLoader> newsAsyncLoaderProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.newsAsyncLoaderProvider = newsAsyncLoaderProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static MembersInjector<NewsPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<NewsAsyncLoader> newsAsyncLoaderProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new NewsPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, newsAsyncLoaderProvider, innerBuilderProvider, tangramEngineProvider, appDatabaseProvider);
    }

    @Override
    public void injectMembers(NewsPresenter instance) {
        // The order is error handler, application, image loader, app manager, Gson, async loader,
        // inner builder, engine, database. An exception from any provider leaves the fields after
        // it untouched.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectNewsAsyncLoader(instance, newsAsyncLoaderProvider.get());
        injectInnerBuilder(instance, innerBuilderProvider.get());
        injectTangramEngine(instance, tangramEngineProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    /**
     * The Tangram inner builder is stored in engineBuilder.
     */
    public static void injectInnerBuilder(NewsPresenter instance, TangramBuilder.InnerBuilder engineBuilder) {
        instance.engineBuilder = engineBuilder;
    }


    /**
     * The Gson argument is stored in the gson field.
     */
    public static void injectGson(NewsPresenter instance, Gson gson) {
        instance.gson = gson;
    }


    /**
     * The AppDatabase is stored in database and is the last field injectMembers sets.
     */
    public static void injectAppDatabase(NewsPresenter instance, AppDatabase database) {
        instance.database = database;
    }


    /**
     * The AppManager, named helper here, is stored in cacheManager.
     */
    public static void injectAppManager(NewsPresenter instance, AppManager helper) {
        instance.cacheManager = helper;
    }


    public static void injectApplication(NewsPresenter instance, Application application) {
        instance.application = application;
    }


    /**
     * The TangramEngine, named tangramAdapter here, is stored in the field of the same name.
     */
    public static void injectTangramEngine(NewsPresenter instance, TangramEngine tangramAdapter) {
        instance.tangramAdapter = tangramAdapter;
    }


    public static void injectErrorHandler(NewsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * The ImageLoader argument is stored in the imageLoader field.
     */
    public static void injectImageLoader(NewsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    /**
     * The NewsAsyncLoader is stored in asyncLoader.
     */
    public static void injectNewsAsyncLoader(NewsPresenter instance, NewsAsyncLoader asyncLoader) {
        instance.asyncLoader = asyncLoader;
    }
}
