/*
 * Injects four fields into an AccountSecurityPresenter that already exists: error handler,
 * application, AppManager and user-manage observer. The static setters are shared with
 * AccountSecurityPresenterFactory, which calls them right after construction. injectMembers pulls
 * a fresh value from each of its four providers on every call.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.AccountSecurityPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterMembersInjector implements MembersInjector<AccountSecurityPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> cacheManagerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public AccountSecurityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheManagerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Returns the MembersInjector interface, so callers see only injectMembers and not the
     * provider fields.
     */
    public static MembersInjector<AccountSecurityPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheManagerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new AccountSecurityPresenterMembersInjector(errorHandlerProvider, applicationProvider, cacheManagerProvider, userManageObserverProvider);
    }

    /**
     * Writes the AppManager into accountService. The presenter sits in another package, so every
     * field these setters assign must be public.
     */
    public static void setCacheManager(AccountSecurityPresenter instance, AppManager cacheManager) {
        instance.accountService = cacheManager;
    }

    public static void setApplication(AccountSecurityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(AccountSecurityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setUserManageObserver(AccountSecurityPresenter instance, UserManageObserver userManageObserver) {
        instance.userManageObserver = userManageObserver;
    }

    /**
     * The order is error handler, application, AppManager, then observer, as in the factory's
     * get(). If a provider throws, the fields after it stay unassigned.
     */
    @Override
    public void injectMembers(AccountSecurityPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setCacheManager(instance, cacheManagerProvider.get());
        setUserManageObserver(instance, userManageObserverProvider.get());
    }
}
