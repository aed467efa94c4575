/*
 * Produces UpdateUserPresenter objects. get() constructs one with the user-info model, view and
 * error handler, then assigns the error handler and user-manage observer fields through
 * UpdateUserPresenterMembersInjector. Providers are resolved only inside get(), with the error
 * handler requested twice.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.UpdateUserPresenter;

import app.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserPresenterFactory implements Factory<UpdateUserPresenter> {

    private final Provider<UserInfoContract.Model> modelProvider;

    private final Provider<UserInfoContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public UpdateUserPresenterFactory(Provider<UserInfoContract.Model> modelProvider, Provider<UserInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static UpdateUserPresenterFactory create(Provider<UserInfoContract.Model> modelProvider, Provider<UserInfoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new UpdateUserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, userManageObserverProvider);
    }

    /**
     * Passes the error handler to the constructor. get() also injects it as a field afterwards.
     */
    public static UpdateUserPresenter newInstance(UserInfoContract.Model model, UserInfoContract.View2 view, RxErrorHandler errorHandler) {
        return new UpdateUserPresenter(model, view, errorHandler);
    }

    @Override
    public UpdateUserPresenter get() {
        // Construction precedes injection, so the constructor cannot rely on the
        // userManageObserver field being set.
        UpdateUserPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
        // Fetches the error handler again. The field matches the constructor argument only if the
        // provider returns the same instance both times.
        UpdateUserPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        UpdateUserPresenterMembersInjector.setUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
