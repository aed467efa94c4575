/*
 * Writes the errorHandler and userManageObserver fields of an already built UpdateUserPresenter.
 * The static setters are reused by UpdateUserPresenterFactory right after construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.UpdateUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserPresenterMembersInjector implements MembersInjector<UpdateUserPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public UpdateUserPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static MembersInjector<UpdateUserPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new UpdateUserPresenterMembersInjector(errorHandlerProvider, userManageObserverProvider);
    }

    /**
     * Assigns errorHandler directly, which requires the field to be public because the presenter
     * is in another package.
     */
    public static void setErrorHandler(UpdateUserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setUserManageObserver(UpdateUserPresenter instance, UserManageObserver userManageObserver) {
        instance.userManageObserver = userManageObserver;
    }

    /**
     * Each call asks both providers again and overwrites both fields. A throwing first provider
     * leaves userManageObserver unset.
     */
    @Override
    public void injectMembers(UpdateUserPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setUserManageObserver(instance, userManageObserverProvider.get());
    }
}
