/*
 * Sets four fields on an existing WebViewPresenter: errorHandler, application, imageLoader and
 * appManager. injectMembers draws one value from each stored provider and passes it to a static
 * inject method that does one assignment. Callers that already hold the values can use those
 * methods without providers. The presenter must already exist, because this class does not
 * construct one.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterMembersInjector implements MembersInjector<WebViewPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Named dataStoreProvider but typed ImageLoader. injectDataStore writes its value to
     * imageLoader.
     */
    private final Provider<ImageLoader> dataStoreProvider;
    private final Provider<com.jess.arms.integration.AppManager> configProvider;

    public WebViewPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<WebViewPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        return new WebViewPresenterMembersInjector(errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }

    public static void injectConfig(WebViewPresenter instance, com.jess.arms.integration.AppManager config) {
        instance.appManager = config;
    }

    public static void injectApplication(WebViewPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDataStore(WebViewPresenter instance, ImageLoader dataStore) {
        instance.imageLoader = dataStore;
    }

    @Override
    public void injectMembers(WebViewPresenter instance) {
        // The order is error handler, application, image loader, then app manager, and each
        // provider is called once per injectMembers. An exception from one provider leaves every
        // later field unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
