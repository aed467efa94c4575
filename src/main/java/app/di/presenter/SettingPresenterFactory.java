/*
 * Creates SettingPresenter objects for Dagger. The presenter's constructor takes four values:
 * view, model, application and error handler. get builds the presenter with those four and then,
 * through SettingPresenterMembersInjector, sets the error handler and application again, plus the
 * data service, manager and user observer.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;

import app.contract.SettingContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {

    /**
     * Supplies SettingContract.Model, the first constructor argument.
     */
    private final Provider<SettingContract.Model> viewProvider;
    /**
     * Supplies SettingContract.View2, the second constructor argument.
     */
    private final Provider<SettingContract.View2> modelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    /**
     * The parameter order is view, model, application, error handler, image loader, app manager,
     * user observer. create must match it, and the differing Provider types make a swap a compile
     * error.
     */
    public SettingPresenterFactory(Provider<SettingContract.Model> viewProvider,
                                                Provider<SettingContract.View2> modelProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                Provider<UserManageObserver> userManageObserverProvider){
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Static form of the constructor, with the same parameter order.
     */
    public static SettingPresenterFactory create(Provider<SettingContract.Model>
                                                           viewProvider,
                                                           Provider<SettingContract.View2>
                                                           modelProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<ImageLoader> imageLoaderProvider,
                                                           Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                           Provider<UserManageObserver> userManageObserverProvider){
        return new SettingPresenterFactory(viewProvider, modelProvider, applicationProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, userManageObserverProvider);
    }

    /**
     * Takes the four constructor values directly. The data service, manager and user observer
     * remain unset.
     */
    public static SettingPresenter newInstance(SettingContract.Model view,
                                                            SettingContract.View2 model,
                                                            Application application,
                                                            RxErrorHandler errorHandler){
        return new SettingPresenter(view, model, application, errorHandler);
    }

    @Override
    public SettingPresenter get() {
        // applicationProvider and errorHandlerProvider are asked here and again a few lines below,
        // so each provider's get runs twice per presenter. With an unscoped provider, the
        // constructor and the injected field may hold different instances.
        SettingPresenter instance
                = new SettingPresenter(viewProvider.get(),
                modelProvider.get(), applicationProvider.get(), errorHandlerProvider.get());
        // Member injection follows construction and writes into the finished instance.
        SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider feeds the data service, appManagerProvider the manager, and
        // userManageObserverProvider the user observer.
        SettingPresenterMembersInjector.injectDataService(instance, imageLoaderProvider.get());
        SettingPresenterMembersInjector.injectManager(instance, appManagerProvider.get());
        // The user observer is injected last, from its own provider.
        SettingPresenterMembersInjector.injectUserObserver(instance, userManageObserverProvider.get());
        // A fresh presenter on each call. The factory keeps none.
        return instance;
    }
}
