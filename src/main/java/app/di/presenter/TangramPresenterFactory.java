/*
 * Creates a TangramPresenter on each get call from nine providers. Only the model and view go to
 * the constructor. The other seven dependencies are then written into fields through
 * TangramPresenterMembersInjector's static setters: error handler, application, image loader, app
 * manager, Gson, Tangram inner builder and Tangram engine. No presenter is cached, so each call
 * yields a new one and queries every provider again. newInstance returns a presenter after the
 * constructor step alone.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import app.contract.TangramContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores nine providers; create and the constructor fetch nothing from them.
 */
public final class TangramPresenterFactory implements Factory<TangramPresenter> {
    private final Provider<TangramContract.Model> modelProvider;
    private final Provider<TangramContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;

    public TangramPresenterFactory(Provider<TangramContract.Model> modelProvider, Provider<TangramContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
    }

    public static TangramPresenterFactory create(Provider<TangramContract.Model> modelProvider, Provider<TangramContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider) {
        return new TangramPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, innerBuilderProvider, tangramEngineProvider);
    }

    @Override
    public TangramPresenter get() {
        // The constructor receives only model and view, so during construction the seven fields
        // injected below are still at default values unless the constructor sets them.
        TangramPresenter tangramPresenter = new TangramPresenter(modelProvider.get(), viewProvider.get());
        // Each setter runs once per presenter, and a provider that throws leaves the presenter
        // partly injected and unreturned.
        TangramPresenterMembersInjector.injectErrorHandler(tangramPresenter, rxErrorHandlerProvider.get());
        TangramPresenterMembersInjector.injectApplication(tangramPresenter, applicationProvider.get());
        TangramPresenterMembersInjector.injectImageLoader(tangramPresenter, imageLoaderProvider.get());
        TangramPresenterMembersInjector.injectAppManager(tangramPresenter, appManagerProvider.get());
        TangramPresenterMembersInjector.injectGson(tangramPresenter, gsonProvider.get());
        TangramPresenterMembersInjector.injectInnerBuilder(tangramPresenter, innerBuilderProvider.get());
        TangramPresenterMembersInjector.injectTangramEngine(tangramPresenter, tangramEngineProvider.get());
        return tangramPresenter;
    }

    /**
     * Callers of newInstance must set the seven remaining fields themselves, for example with the
     * static setters of TangramPresenterMembersInjector.
     */
    public static TangramPresenter newInstance(TangramContract.Model model, TangramContract.View2 view) {
        return new TangramPresenter(model, view);
    }
}
