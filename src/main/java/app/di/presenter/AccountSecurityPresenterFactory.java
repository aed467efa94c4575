/*
 * Builds AccountSecurityPresenter objects in two stages. get() first calls the four-argument
 * constructor through newInstance, then writes four fields through the static setters of
 * AccountSecurityPresenterMembersInjector. The six providers are stored once and asked again on
 * every get(), so each call returns a new presenter. The error handler and application providers
 * are each asked twice per call: once for the constructor and once for the setters.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.AccountSecurityPresenter;

import app.contract.AccountSecurityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityPresenter> {

    private final Provider<AccountSecurityContract.Model> modelProvider;

    private final Provider<AccountSecurityContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> cacheManagerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public AccountSecurityPresenterFactory(Provider<AccountSecurityContract.Model> modelProvider, Provider<AccountSecurityContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheManagerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Only stores the providers and resolves none of them, so no dependency is obtained until
     * get() runs.
     */
    public static AccountSecurityPresenterFactory create(Provider<AccountSecurityContract.Model> modelProvider, Provider<AccountSecurityContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheManagerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new AccountSecurityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheManagerProvider, userManageObserverProvider);
    }

    /**
     * Builds without field injection, so a presenter made only this way keeps whatever the
     * constructor assigned to errorHandler, application, accountService and userManageObserver.
     */
    public static AccountSecurityPresenter newInstance(AccountSecurityContract.Model model, AccountSecurityContract.View2 view, RxErrorHandler errorHandler, Application application) {
        return new AccountSecurityPresenter(model, view, errorHandler, application);
    }

    @Override
    public AccountSecurityPresenter get() {
        AccountSecurityPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get());
        // Runs after the constructor has returned, so the constructor cannot rely on these four
        // fields being injected. The error handler is fetched again here, so the constructor
        // argument and the field are one object only if the provider returns the same instance
        // both times.
        AccountSecurityPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        AccountSecurityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        // Per setCacheManager, the AppManager ends up in the presenter's accountService field.
        AccountSecurityPresenterMembersInjector.setCacheManager(instance, cacheManagerProvider.get());
        AccountSecurityPresenterMembersInjector.setUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
