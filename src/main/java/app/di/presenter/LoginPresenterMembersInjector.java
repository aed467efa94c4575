/*
 * Sets the error-handler and user-manager fields on an existing LoginPresenter. injectMembers
 * fetches one value from each stored provider and hands it to the matching static setter.
 * LoginPresenterFactory calls those same setters directly after constructing the presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    public LoginPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new LoginPresenterMembersInjector(rxErrorHandlerProvider, userManageObserverProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // The error handler is fetched and set before the user manager; if its provider throws,
        // userManager is left unset.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    /**
     * The UserManageObserver goes into the userManager field and is stored as given, null
     * included.
     */
    public static void injectUserManageObserver(LoginPresenter instance, UserManageObserver userManager) {
        instance.userManager = userManager;
    }
}
