/*
 * Sets the two injected fields of a RegisterPresenter, mErrorHandler and mUserManageObserver, from
 * two stored providers. injectMembers reads each provider once and calls the matching static
 * setter. RegisterPresenterFactory.get() also calls these static setters directly, after the
 * presenter's constructor has run.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public RegisterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<UserManageObserver> userManageObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Only stores the providers; neither one is read until injectMembers runs.
     */
    public static MembersInjector<RegisterPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<UserManageObserver> userManageObserverProvider) {
        return new RegisterPresenterMembersInjector(errorHandlerProvider, userManageObserverProvider);
    }

    public static void injectErrorHandler(RegisterPresenter instance,
            RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectUserManageObserver(RegisterPresenter instance,
            UserManageObserver userManageObserver) {
        instance.mUserManageObserver = userManageObserver;
    }

    /**
     * The error handler is set before the observer; calling this again replaces both with the
     * providers' current values.
     */
    @Override
    public void injectMembers(RegisterPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }
}
