/*
 * Creates MoreTemplatePresenter objects for Dagger. get constructs the presenter from the
 * SpecialPageContract Model and View2 providers and hands the user observer and an error handler
 * to SatisticsPresenterMembersInjector. It then sets the error handler, application, image loader
 * and app manager through MoreTemplatePresenterInjector. These are the same injection steps, in
 * the same order, as MoreTemplatePresenterInjector.injectMembers, so the two should stay in step
 * when fields change.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;

import app.contract.SpecialPageContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreTemplatePresenterFactory implements Factory<MoreTemplatePresenter>{

    /**
     * Supplies SpecialPageContract.Model, the presenter's first constructor argument.
     */
    private final Provider<SpecialPageContract.Model> viewProvider;
    /**
     * Supplies SpecialPageContract.View2, the second constructor argument.
     */
    private final Provider<SpecialPageContract.View2> modelProvider;
    /**
     * Its value is passed only to SatisticsPresenterMembersInjector, never to a
     * MoreTemplatePresenterInjector method.
     */
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * This parameter order fixes the order create must use. Each Provider type differs, so a
     * swapped argument fails to compile.
     */
    public MoreTemplatePresenterFactory(Provider<SpecialPageContract.Model> viewProvider,
                                              Provider<SpecialPageContract.View2> modelProvider,
                                              Provider<UserManageObserver> userManageObserverProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MoreTemplatePresenterFactory create(Provider<SpecialPageContract.Model>
                                                           viewProvider,
                                                          Provider<SpecialPageContract.View2>
                                                           modelProvider,
                                                          Provider<UserManageObserver>
                                                           userManageObserverProvider,
                                                          Provider<RxErrorHandler>
                                                           errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<com.jess.arms.integration.AppManager
                                                           > appManagerProvider) {
        return new MoreTemplatePresenterFactory(viewProvider, modelProvider, userManageObserverProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only, so the observer, error handler, application, image loader and app manager
     * remain unset.
     */
    public static MoreTemplatePresenter newInstance(SpecialPageContract.Model view,
                                                            SpecialPageContract.View2 model) {
        return new MoreTemplatePresenter(view, model);
    }

    @Override
    public MoreTemplatePresenter get() {
        // The two contract objects come first, because every injection needs the built instance.
        MoreTemplatePresenter instance
                = new MoreTemplatePresenter(viewProvider.get(), modelProvider.get());
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // errorHandlerProvider.get runs here and again on the next line, once for each target.
        // Whether both receive the same object depends on how the provider is scoped.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MoreTemplatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MoreTemplatePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader fills imageLoader and the AppManager fills appManager.
        MoreTemplatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MoreTemplatePresenterInjector.injectAppManager(instance, appManagerProvider.get());

        // A new presenter on each call. The factory keeps nothing.
        return instance;
    }
}
