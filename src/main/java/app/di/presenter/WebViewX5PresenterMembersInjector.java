/*
 * Fills four fields of an existing WebViewX5Presenter: errorHandler, application, imageLoader and
 * appManager. injectMembers asks each provider for one value and hands it to the matching static
 * method. WebViewX5PresenterFactory calls the same static methods in the same order right after
 * constructing a presenter. For equal provider results, both paths leave the object in the same
 * state.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewX5PresenterMembersInjector implements MembersInjector<WebViewX5Presenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Carries the ImageLoader, which injectDataStore writes to imageLoader.
     */
    private final Provider<ImageLoader> dataStoreProvider;
    private final Provider<com.jess.arms.integration.AppManager> configProvider;
    
    public WebViewX5PresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }
    
    public static MembersInjector<WebViewX5Presenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        return new WebViewX5PresenterMembersInjector(errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }
    
    /**
     * Plain assignment with no check, so a null AppManager from the provider is stored as null.
     */
    public static void injectConfig(WebViewX5Presenter instance, com.jess.arms.integration.AppManager config) {
        instance.appManager = config;
    }
    
    public static void injectApplication(WebViewX5Presenter instance, Application application) {
        instance.application = application;
    }
    
    public static void injectErrorHandler(WebViewX5Presenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    public static void injectDataStore(WebViewX5Presenter instance, ImageLoader dataStore) {
        instance.imageLoader = dataStore;
    }
    
    @Override
    public void injectMembers(WebViewX5Presenter instance) {
        // Each line calls its provider at that point. If one throws, fields set by earlier lines
        // stay assigned and later ones stay unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
