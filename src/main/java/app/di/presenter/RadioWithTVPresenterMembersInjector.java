/*
 * Sets six fields on an existing RadioWithTVPresenter from providers kept since construction.
 * injectMembers calls each provider's get once and passes the value to a static setter. The order
 * is error handler, application, image loader, app manager, inner builder, engine.
 * RadioWithTVPresenterFactory calls the same setters after construction. Values are stored as
 * given, with no null check.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected field; none is called until injectMembers runs.
 */
public final class RadioWithTVPresenterMembersInjector implements MembersInjector<RadioWithTVPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;

    public RadioWithTVPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
    }

    public static MembersInjector<RadioWithTVPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        return new RadioWithTVPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, innerBuilderProvider, tangramEngineProvider);
    }

    @Override
    public void injectMembers(RadioWithTVPresenter instance) {
        // A provider that throws stops the sequence, leaving every later field at its previous
        // value.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectInnerBuilder(instance, innerBuilderProvider.get());
        injectTangramEngine(instance, tangramEngineProvider.get());
    }

    /**
     * The TangramBuilder.InnerBuilder is stored in the field contractView, so code reading
     * contractView on the presenter gets the builder.
     */
    public static void injectInnerBuilder(RadioWithTVPresenter instance, TangramBuilder.InnerBuilder contractView) {
        instance.contractView = contractView;
    }


    /**
     * The AppManager is stored in appManager.
     */
    public static void injectAppManager(RadioWithTVPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }


    /**
     * Overwrites application each time it is called; the last call wins.
     */
    public static void injectApplication(RadioWithTVPresenter instance, Application application) {
        instance.application = application;
    }


    /**
     * The TangramEngine is stored in adapter.
     */
    public static void injectTangramEngine(RadioWithTVPresenter instance, TangramEngine adapter) {
        instance.adapter = adapter;
    }


    /**
     * The error handler goes into rxErrorHandler.
     */
    public static void injectErrorHandler(RadioWithTVPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }


    /**
     * The ImageLoader is stored in imageLoader.
     */
    public static void injectImageLoader(RadioWithTVPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
