/*
 * Builds a new RadioWithTVPresenter on each get call. The constructor takes the model, view,
 * Tangram inner builder and Tangram engine. Six fields are then set through
 * RadioWithTVPresenterMembersInjector's static setters: error handler, application, image loader,
 * app manager and, a second time, the inner builder and engine. newInstance performs just the
 * constructor step.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import app.contract.RadioWithTVContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds eight providers; two of them, the inner builder and the engine, feed both the constructor
 * and field injection.
 */
public final class RadioWithTVPresenterFactory implements Factory<RadioWithTVPresenter> {
    private final Provider<RadioWithTVContract.Model> modelProvider;
    private final Provider<RadioWithTVContract.View2> viewProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RadioWithTVPresenterFactory(Provider<RadioWithTVContract.Model> modelProvider, Provider<RadioWithTVContract.View2> viewProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static RadioWithTVPresenterFactory create(Provider<RadioWithTVContract.Model> modelProvider, Provider<RadioWithTVContract.View2> viewProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RadioWithTVPresenterFactory(modelProvider, viewProvider, innerBuilderProvider, tangramEngineProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RadioWithTVPresenter get() {
        // The inner builder and engine providers are asked here and again below. The constructor
        // arguments and the injected fields are the same objects only if those providers return
        // shared instances.
        RadioWithTVPresenter radioWithTVPresenter = new RadioWithTVPresenter(modelProvider.get(), viewProvider.get(), innerBuilderProvider.get(), tangramEngineProvider.get());
        // Error handler, application, image loader and app manager arrive only through field
        // injection, so the constructor runs while those fields are still at default values.
        RadioWithTVPresenterMembersInjector.injectErrorHandler(radioWithTVPresenter, rxErrorHandlerProvider.get());
        RadioWithTVPresenterMembersInjector.injectApplication(radioWithTVPresenter, applicationProvider.get());
        RadioWithTVPresenterMembersInjector.injectImageLoader(radioWithTVPresenter, imageLoaderProvider.get());
        RadioWithTVPresenterMembersInjector.injectAppManager(radioWithTVPresenter, appManagerProvider.get());
        RadioWithTVPresenterMembersInjector.injectInnerBuilder(radioWithTVPresenter, innerBuilderProvider.get());
        RadioWithTVPresenterMembersInjector.injectTangramEngine(radioWithTVPresenter, tangramEngineProvider.get());
        return radioWithTVPresenter;
    }

    /**
     * Returns a presenter whose error handler, application, image loader and app manager fields
     * are left as the constructor sets them; the caller must inject them.
     */
    public static RadioWithTVPresenter newInstance(RadioWithTVContract.Model model, RadioWithTVContract.View2 view, TangramBuilder.InnerBuilder innerBuilder, TangramEngine tangramEngine) {
        return new RadioWithTVPresenter(model, view, innerBuilder, tangramEngine);
    }
}
