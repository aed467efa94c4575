/*
 * Creates a new LoginPresenter on each get call. It passes model, view and error handler to the
 * constructor and then sets the error-handler and user-manager fields through
 * LoginPresenterMembersInjector's static setters. newInstance performs only the constructor step
 * and leaves the user-manager field for the caller to set.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;

import app.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<LoginContract.Model> modelProvider;
    private final Provider<LoginContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, userManageObserverProvider);
    }

    @Override
    public LoginPresenter get() {
        // The presenter is constructed before either field is injected, so the user-manager field
        // is still unset while the constructor runs.
        LoginPresenter loginPresenter = new LoginPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get());
        // rxErrorHandlerProvider.get is called a second time here, so the field holds the same
        // handler the constructor received only if that provider returns a shared instance.
        LoginPresenterMembersInjector.injectErrorHandler(loginPresenter, rxErrorHandlerProvider.get());
        LoginPresenterMembersInjector.injectUserManageObserver(loginPresenter, userManageObserverProvider.get());
        return loginPresenter;
    }

    public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View2 view, RxErrorHandler errorHandler) {
        return new LoginPresenter(model, view, errorHandler);
    }
}
