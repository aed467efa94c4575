/*
 * Writes five fields of a SettingPresenter after construction, using providers stored when the
 * injector is built and read only inside injectMembers. Each field has a static setter that
 * performs one assignment, so generated code can set a single field without a full injector. Some
 * values land in fields whose names differ from their types: the ImageLoader goes into repository
 * and the AppManager into cacheManager. The RxErrorHandler, Application and UserManageObserver go
 * into fields with matching names.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link SettingPresenter}
 *
 */
public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;
    /**
     * This observer provider is the one dependency beyond the error handler, application, image
     * loader and app manager that the other presenter injectors here also take.
     */
    private final Provider<UserManageObserver> userObserverProvider;

    public SettingPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<UserManageObserver> userObserverProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
        this.userObserverProvider = userObserverProvider;
    }

    /**
     * Parameters follow the constructor's order. All five have distinct types, so a swapped
     * argument fails to compile.
     */
    public static MembersInjector<SettingPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<UserManageObserver> userObserverProvider) {
        return new SettingPresenterMembersInjector(
                errorHandlerProvider,
                applicationProvider,
                dataServiceProvider,
                managerProvider,
                userObserverProvider);
    }

    public static void injectManager(SettingPresenter instance, AppManager manager) {
        instance.cacheManager = manager;
    }

    public static void injectApplication(SettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDataService(SettingPresenter instance, ImageLoader dataService) {
        // The value is stored without conversion, so the repository field must be typed to accept
        // an ImageLoader.
        instance.repository = dataService;
    }

    public static void injectUserObserver(SettingPresenter instance, UserManageObserver userObserver) {
        instance.userObserver = userObserver;
    }


    @Override
    public void injectMembers(SettingPresenter instance) {
        // Each call pulls a value from every provider, error handler first and user observer last,
        // replacing any value already in the fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectManager(instance, managerProvider.get());
        injectUserObserver(instance, userObserverProvider.get());
    }
}
