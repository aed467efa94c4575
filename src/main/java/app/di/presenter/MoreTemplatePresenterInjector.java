/*
 * Injects members into a MoreTemplatePresenter that already exists. Before its own four static
 * setters run, injectMembers passes the user observer and an error handler to
 * SatisticsPresenterMembersInjector, so it uses five providers but owns only four setters.
 * MoreTemplatePresenterFactory.get performs the same steps after constructing the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreTemplatePresenterInjector implements MembersInjector<MoreTemplatePresenter>
{
    /**
     * Used only in injectMembers, through SatisticsPresenterMembersInjector. This class has no
     * setter of its own for it.
     */
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Takes the providers in the order create passes them and stores them unchanged.
     */
    public MoreTemplatePresenterInjector(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MoreTemplatePresenter> create(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        return new MoreTemplatePresenterInjector(userManageObserverProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each static setter is one assignment with no null check.
     */
    public static void injectAppManager(MoreTemplatePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MoreTemplatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MoreTemplatePresenter instance, RxErrorHandler errorHandler)
    {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(MoreTemplatePresenter instance, ImageLoader imageLoader)
    {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(MoreTemplatePresenter instance) {
        // The SatisticsPresenterMembersInjector steps run before this class's own setters.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // errorHandlerProvider is asked twice per call, here and on the next line. The scoping of
        // that provider decides whether both fields share one handler.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        // Once this returns, every field this injector writes is set. A second call overwrites
        // each one with fresh provider results.
        injectAppManager(instance, appManagerProvider.get());
    }
}
