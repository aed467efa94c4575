/*
 * Creates RegisterPresenter objects from RegisterContract model and view providers plus an
 * RxErrorHandler and a UserManageObserver. Here the constructor itself takes an error handler, and
 * get() also passes one to RegisterPresenterMembersInjector.injectErrorHandler, which writes
 * mErrorHandler, before setting mUserManageObserver. Each get() returns a new presenter.
 * newInstance needs the error handler as an argument but sets no observer.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RegisterPresenter;

import app.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<RegisterContract.Model> modelProvider;

    private final Provider<RegisterContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public RegisterPresenterFactory(Provider<RegisterContract.Model> modelProvider,
                                    Provider<RegisterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static RegisterPresenterFactory create(Provider<RegisterContract.Model> modelProvider,
                                                  Provider<RegisterContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<UserManageObserver> userManageObserverProvider) {
        return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, userManageObserverProvider);
    }

    /**
     * The UserManageObserver is not set on this path, so mUserManageObserver keeps whatever value
     * the presenter's own code gives it.
     */
    public static RegisterPresenter newInstance(RegisterContract.Model model, RegisterContract.View2 view, RxErrorHandler rxErrorHandler) {
        return new RegisterPresenter(model, view, rxErrorHandler);
    }

    @Override
    public RegisterPresenter get() {
        // errorHandlerProvider.get() is called here and again on the next line, so the constructor
        // argument and the mErrorHandler field each come from a separate provider call.
        RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
        RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RegisterPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
