/*
 * Sets two fields of an existing RebindNumberPresenter: rxErrorHandler and userManager. The static
 * setters are also called by RebindNumberPresenterFactory after construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RebindNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebindNumberPresenterMembersInjector implements MembersInjector<RebindNumberPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public RebindNumberPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static MembersInjector<RebindNumberPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new RebindNumberPresenterMembersInjector(errorHandlerProvider, userManageObserverProvider);
    }

    /**
     * The error handler lands in rxErrorHandler, which must be public since the presenter is in
     * another package.
     */
    public static void setErrorHandler(RebindNumberPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void setUserManageObserver(RebindNumberPresenter instance, UserManageObserver userManageObserver) {
        instance.userManager = userManageObserver;
    }

    /**
     * Error handler first, then observer. If the first provider throws, userManager is not set.
     */
    @Override
    public void injectMembers(RebindNumberPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setUserManageObserver(instance, userManageObserverProvider.get());
    }
}
