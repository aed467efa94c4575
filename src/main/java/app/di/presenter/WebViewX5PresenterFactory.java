/*
 * Supplies WebViewX5Presenter instances to Dagger from six providers held since construction.
 * get() calls the model and view providers for the constructor, then routes the remaining four
 * values through the static inject methods of WebViewX5PresenterMembersInjector. Construction
 * therefore finishes before any field is assigned. createPresenter skips that second stage.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;

import app.contract.WebViewX5Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a WebViewX5Presenter from the WebViewX5Contract model and view, then sets four fields:
 * error handler, application, data store and config.
 */
public final class WebViewX5PresenterFactory implements Factory<WebViewX5Presenter> {
    private final Provider<WebViewX5Contract.Model> modelProvider;

    private final Provider<WebViewX5Contract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader that injectDataStore stores in the presenter's imageLoader field.
     * The AppManager from configProvider likewise lands in appManager.
     */
    private final Provider<ImageLoader> dataStoreProvider;
    private final Provider<AppManager> configProvider;
    
    public WebViewX5PresenterFactory(Provider<WebViewX5Contract.Model> modelProvider, Provider<WebViewX5Contract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<AppManager> configProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }
    
    public static WebViewX5PresenterFactory create(Provider<WebViewX5Contract.Model> modelProvider, Provider<WebViewX5Contract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<AppManager> configProvider) {
        return new WebViewX5PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }
    
    /**
     * The presenter returned here has errorHandler, application, imageLoader and appManager left
     * as the constructor set them. Those fields can be filled afterwards through
     * WebViewX5PresenterMembersInjector.injectMembers.
     */
    public static WebViewX5Presenter createPresenter(WebViewX5Contract.Model model, WebViewX5Contract.View2 view) {
        return new WebViewX5Presenter(model, view);
    }
    
    @Override
    public WebViewX5Presenter get() {
        // Each get() builds a new presenter and calls all six providers once. Whether those calls
        // return shared objects depends on each provider's scope.
        WebViewX5Presenter presenter = new WebViewX5Presenter(modelProvider.get(), viewProvider.get());
        WebViewX5PresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        WebViewX5PresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        WebViewX5PresenterMembersInjector.injectDataStore(presenter, dataStoreProvider.get());
        WebViewX5PresenterMembersInjector.injectConfig(presenter, configProvider.get());
        return presenter;
    }
}
