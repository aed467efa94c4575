/*
 * Writes seven dependencies into an existing TangramPresenter. The constructor keeps seven
 * providers. injectMembers asks each provider once, in the order error handler, application, image
 * loader, app manager, Gson, inner builder, engine, and hands the value to the matching static
 * setter. TangramPresenterFactory also calls those setters directly. Several target fields carry
 * names unlike their types: the inner builder goes into factory, the engine into model, the
 * AppManager into pageStore, Gson into helper and the ImageLoader into assetCache.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per field; each injectMembers call asks all seven again, so repeated calls
 * may write new instances.
 */
public final class TangramPresenterMembersInjector implements MembersInjector<TangramPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;

    public TangramPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
    }

    public static MembersInjector<TangramPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        return new TangramPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, innerBuilderProvider, tangramEngineProvider);
    }

    @Override
    public void injectMembers(TangramPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectInnerBuilder(instance, innerBuilderProvider.get());
        injectTangramEngine(instance, tangramEngineProvider.get());
    }

    /**
     * Stores the builder in factory; the setter does not check for null.
     */
    public static void injectInnerBuilder(TangramPresenter instance, TangramBuilder.InnerBuilder factory) {
        instance.factory = factory;
    }


    /**
     * The TangramEngine is stored in the field named model.
     */
    public static void injectTangramEngine(TangramPresenter instance, TangramEngine model) {
        instance.model = model;
    }


    /**
     * The AppManager is stored in pageStore.
     */
    public static void injectAppManager(TangramPresenter instance, AppManager pageStore) {
        instance.pageStore = pageStore;
    }


    public static void injectApplication(TangramPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectErrorHandler(TangramPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * The Gson instance is stored in helper.
     */
    public static void injectGson(TangramPresenter instance, Gson helper) {
        instance.helper = helper;
    }


    /**
     * The ImageLoader is stored in assetCache.
     */
    public static void injectImageLoader(TangramPresenter instance, ImageLoader assetCache) {
        instance.assetCache = assetCache;
    }
}
