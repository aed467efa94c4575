package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member injector for MoreTemplatePresenter. The factory repeats this sequence through the static
 * methods, so both must be changed together.
 */
public final class MoreTemplatePresenterInjector implements MembersInjector<MoreTemplatePresenter>
{
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<f.r.a.f.g_2> imageLoaderProvider;

    public MoreTemplatePresenterInjector(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<f.r.a.f.g_2> imageLoaderProvider)
    {
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<MoreTemplatePresenter> create(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider, Provider<f.r.a.f.g_2> imageLoaderProvider)
    {
        return new MoreTemplatePresenterInjector(userManageObserverProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The parameter type is f.r.a.f.g_2, so imageLoaderProvider is the provider that fills
     * userManager.
     */
    public static void injectUserManager(MoreTemplatePresenter instance, f.r.a.f.g_2 userManager) {
        instance.userManager = userManager;
    }

    public static void injectApplication(MoreTemplatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MoreTemplatePresenter instance, RxErrorHandler errorHandler)
    {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MoreTemplatePresenter instance, c_2 appManager)
    {
        instance.appManager = appManager;
    }

    @Override
    public void injectMembers(MoreTemplatePresenter instance) {
        // The statistics fields are set before the presenter's own. errorHandlerProvider is called
        // for both, which can yield two different handlers if the binding is unscoped.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectUserManager(instance, imageLoaderProvider.get());
    }
}
