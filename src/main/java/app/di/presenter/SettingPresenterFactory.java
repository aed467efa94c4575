package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;

import app.contract.SettingContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SettingPresenter with four constructor arguments and then injects five fields. The
 * constructor parameters put application before errorHandler.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {

    private final Provider<SettingContract.Model> viewProvider;
    private final Provider<SettingContract.View2> modelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    public SettingPresenterFactory(Provider<SettingContract.Model> viewProvider,
                                                Provider<SettingContract.View2> modelProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<ImageLoader> appManagerProvider,
                                                Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
                                                Provider<UserManageObserver> userManageObserverProvider){
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    public static SettingPresenterFactory create(Provider<SettingContract.Model>
                                                           viewProvider,
                                                           Provider<SettingContract.View2>
                                                           modelProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<ImageLoader> appManagerProvider,
                                                           Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
                                                           Provider<UserManageObserver> userManageObserverProvider){
        return new SettingPresenterFactory(viewProvider, modelProvider, applicationProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, userManageObserverProvider);
    }

    /**
     * Unlike get(), this sets no fields after construction, so the data service, manager and user
     * observer stay unset.
     */
    public static SettingPresenter newInstance(SettingContract.Model view,
                                                            SettingContract.View2 model,
                                                            Application application,
                                                            RxErrorHandler errorHandler){
        return new SettingPresenter(view, model, application, errorHandler);
    }

    @Override
    public SettingPresenter get() {
        // application and errorHandler are requested for the constructor and requested again for
        // the fields below. With unscoped bindings, the two requests may return different
        // instances.
        SettingPresenter instance
                = new SettingPresenter(viewProvider.get(),
                modelProvider.get(), applicationProvider.get(), errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // appManagerProvider feeds the data service, imageLoaderProvider the manager, and
        // userManageObserverProvider the user observer.
        SettingPresenterMembersInjector.injectDataService(instance, appManagerProvider.get());
        SettingPresenterMembersInjector.injectManager(instance, imageLoaderProvider.get());
        SettingPresenterMembersInjector.injectUserObserver(instance, userManageObserverProvider.get());
        return instance;
    }
}
