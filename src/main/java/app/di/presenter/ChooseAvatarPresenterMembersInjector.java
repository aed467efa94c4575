package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;

import f.r.a.e.e.c_2;

import g.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as the WebView injector, but here config goes into imageLoader and the data store
 * goes into appManager.
 */
public final class ChooseAvatarPresenterMembersInjector implements g_2<ChooseAvatarPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> dataStoreProvider;
    private final Provider<f.r.a.f.g_2> configProvider;
    
    public ChooseAvatarPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> dataStoreProvider, Provider<f.r.a.f.g_2> configProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }
    
    /**
     * Providers are kept without null checks. A null one surfaces as a NullPointerException inside
     * injectMembers.
     */
    public static g_2<ChooseAvatarPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> dataStoreProvider, Provider<f.r.a.f.g_2> configProvider) {
        return new ChooseAvatarPresenterMembersInjector(errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }
    
    public static void injectConfig(ChooseAvatarPresenter instance, f.r.a.f.g_2 config) {
        instance.imageLoader = config;
    }
    
    public static void injectApplication(ChooseAvatarPresenter instance, Application application) {
        instance.application = application;
    }
    
    public static void injectErrorHandler(ChooseAvatarPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    /**
     * The target field is appManager, and it must accept a c_2 value.
     */
    public static void injectDataStore(ChooseAvatarPresenter instance, c_2 dataStore) {
        instance.appManager = dataStore;
    }
    
    @Override
    public void injectMembers(ChooseAvatarPresenter instance) {
        // Each provider's get() runs on every injectMembers call, and the result replaces any
        // earlier field value, null included.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
