package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;

import f.e0.b.a.f_2;

import g.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects members for SubscribeDetailsPresenter, including those SatisticsPresenterMembersInjector
 * handles, so a single injectMembers call covers both.
 */
public final class SubscribeDetailsPresenterMembersInjector implements g_2<SubscribeDetailsPresenter> {
    private final Provider<UserManageObserver> observerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<f_2.b> navigatorProvider;
    private final Provider<f.e0.b.a.g_2> settingsProvider;
    
    public SubscribeDetailsPresenterMembersInjector(Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<f_2.b> navigatorProvider, Provider<f.e0.b.a.g_2> settingsProvider) {
        this.observerProvider = observerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static g_2<SubscribeDetailsPresenter> create(Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<f_2.b> navigatorProvider, Provider<f.e0.b.a.g_2> settingsProvider) {
        return new SubscribeDetailsPresenterMembersInjector(observerProvider, errorHandlerProvider, navigatorProvider, settingsProvider);
    }
    
    /**
     * The navigator is stored in dataFactory.
     */
    public static void injectNavigator(SubscribeDetailsPresenter instance, f_2.b navigator) {
        instance.dataFactory = navigator;
    }
    
    /**
     * The settings value is stored in dataRepository.
     */
    public static void injectSettings(SubscribeDetailsPresenter instance, f.e0.b.a.g_2 settings) {
        instance.dataRepository = settings;
    }
    
    public static void injectErrorHandler(SubscribeDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    @Override
    public void injectMembers(SubscribeDetailsPresenter instance) {
        // SatisticsPresenterMembersInjector's setters run before this class's own, matching
        // SubscribeDetailsPresenterFactory.get().
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, observerProvider.get());
        // errorHandlerProvider.get() runs twice, once per setter. The two stored handlers are one
        // object only if the provider hands back the same instance.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}
