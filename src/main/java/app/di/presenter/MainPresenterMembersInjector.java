/*
 * Fills four public fields of a MainPresenter that already exists: errorHandler, application,
 * database and userObserver. The presenter is built elsewhere. injectMembers then pulls one value
 * from each stored provider and hands it to the matching static setter, in the order error
 * handler, Application, AppDatabase, UserManageObserver. The static setters can also be called
 * alone to set one field without touching the others.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppDatabase> databaseProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    public MainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<AppDatabase> databaseProvider,
                                        Provider<UserManageObserver> userManageObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.databaseProvider = databaseProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Only forwards the four providers to the constructor; no provider is read until injectMembers
     * runs.
     */
    public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppDatabase> databaseProvider, Provider<UserManageObserver> userManageObserverProvider) {
        return new MainPresenterMembersInjector(errorHandlerProvider, applicationProvider, databaseProvider,
                userManageObserverProvider);
    }

    /**
     * Stores the AppDatabase as given; this class neither opens nor checks it.
     */
    public static void injectDatabase(MainPresenter instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * The field written is userObserver, while the parameter and provider are named
     * userManageObserver.
     */
    public static void injectUserManageObserver(MainPresenter instance, UserManageObserver userManageObserver) {
        instance.userObserver = userManageObserver;
    }

    /**
     * Each call reads all four providers again, so injecting the same presenter twice replaces
     * every field with the providers' current values.
     */
    @Override
    public void injectMembers(MainPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDatabase(instance, databaseProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }
}
