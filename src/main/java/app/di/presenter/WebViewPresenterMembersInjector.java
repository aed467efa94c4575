package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;

import f.r.a.e.e.c_2;

import g.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing WebViewPresenter. Field names differ from method names, so check
 * each assignment before renaming either side.
 */
public final class WebViewPresenterMembersInjector implements g_2<WebViewPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> dataStoreProvider;
    private final Provider<f.r.a.f.g_2> configProvider;

    public WebViewPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> dataStoreProvider, Provider<f.r.a.f.g_2> configProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }

    public static g_2<WebViewPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> dataStoreProvider, Provider<f.r.a.f.g_2> configProvider) {
        return new WebViewPresenterMembersInjector(errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }

    /**
     * The config value is stored in appManager.
     */
    public static void injectConfig(WebViewPresenter instance, f.r.a.f.g_2 config) {
        instance.appManager = config;
    }

    public static void injectApplication(WebViewPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores whatever it is given, null included. Nothing is checked here.
     */
    public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The data store value is stored in imageLoader.
     */
    public static void injectDataStore(WebViewPresenter instance, c_2 dataStore) {
        instance.imageLoader = dataStore;
    }

    @Override
    public void injectMembers(WebViewPresenter instance) {
        // These are plain field writes with no reads between them, so reordering them changes
        // nothing on the presenter itself.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
