/*
 * Creates RebindNumberPresenter instances. get() builds one through newInstance with the model,
 * view and error handler, then sets the error handler and user-manage observer through
 * RebindNumberPresenterMembersInjector. The error handler provider is called twice per get(). The
 * other three providers are called once each.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RebindNumberPresenter;

import app.contract.RebindNumberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebindNumberPresenterFactory implements Factory<RebindNumberPresenter> {

    private final Provider<RebindNumberContract.Model> modelProvider;

    private final Provider<RebindNumberContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public RebindNumberPresenterFactory(Provider<RebindNumberContract.Model> modelProvider, Provider<RebindNumberContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static RebindNumberPresenterFactory create(Provider<RebindNumberContract.Model> modelProvider, Provider<RebindNumberContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new RebindNumberPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, userManageObserverProvider);
    }

    /**
     * The error handler is passed into the constructor here, and get() assigns it to a field again
     * afterwards.
     */
    public static RebindNumberPresenter newInstance(RebindNumberContract.Model model, RebindNumberContract.View2 view, RxErrorHandler errorHandler) {
        return new RebindNumberPresenter(model, view, errorHandler);
    }

    @Override
    public RebindNumberPresenter get() {
        // The presenter must exist before the setters below can write into it.
        RebindNumberPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
        // The second errorHandlerProvider.get() writes to the rxErrorHandler field. The
        // constructor argument and that field are the same object only when the provider returns a
        // shared instance.
        RebindNumberPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        RebindNumberPresenterMembersInjector.setUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
