/*
 * Produces MainPresenter objects. get() constructs one through newInstance with the model, view
 * and error handler, then sets four fields through MainPresenterMembersInjector's static inject
 * methods. The providers are resolved only inside get(), so nothing is created until a presenter
 * is requested. The error handler provider is consulted twice in each call.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.MainPresenter;

import app.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    private final Provider<MainContract.Model> modelProvider;

    private final Provider<MainContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public MainPresenterFactory(Provider<MainContract.Model> modelProvider, Provider<MainContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<UserManageObserver> userManageObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static MainPresenterFactory create(Provider<MainContract.Model> modelProvider, Provider<MainContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appDatabaseProvider, userManageObserverProvider);
    }

    /**
     * The error handler is a constructor argument here, and get() also injects it as a field
     * afterwards.
     */
    public static MainPresenter newInstance(MainContract.Model model, MainContract.View2 view, RxErrorHandler errorHandler) {
        return new MainPresenter(model, view, errorHandler);
    }

    @Override
    public MainPresenter get() {
        // Construction must come first, because the inject calls below need an existing instance
        // to write into.
        MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
        // This calls errorHandlerProvider.get() a second time. The constructor argument and this
        // field are the same object only if the provider returns one shared instance.
        MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Hands the presenter the AppDatabase from its provider, followed by the user-manage
        // observer.
        MainPresenterMembersInjector.injectDatabase(instance, appDatabaseProvider.get());
        MainPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
