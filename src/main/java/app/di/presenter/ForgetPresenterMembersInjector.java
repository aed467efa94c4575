/*
 * Fills four fields of a ForgetPresenter after it has been constructed: error handler,
 * application, ImageLoader and AppManager. ForgetPresenterFactory calls the static setters
 * directly. injectMembers asks each stored provider once and applies the results in a fixed order.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ForgetPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterMembersInjector implements MembersInjector<ForgetPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> serviceManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    public ForgetPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static MembersInjector<ForgetPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        return new ForgetPresenterMembersInjector(errorHandlerProvider, applicationProvider, serviceManagerProvider, cacheManagerProvider);
    }

    /**
     * Stores the AppManager in settingsService. Because this class is in a different package, the
     * target field must be public.
     */
    public static void setCacheManager(ForgetPresenter instance, com.jess.arms.integration.AppManager cacheManager) {
        instance.settingsService = cacheManager;
    }

    public static void setApplication(ForgetPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(ForgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The ImageLoader is written to the presenter's cacheService field.
     */
    public static void setServiceManager(ForgetPresenter instance, ImageLoader serviceManager) {
        instance.cacheService = serviceManager;
    }

    /**
     * Same order as ForgetPresenterFactory.get(). A provider that throws leaves every field after
     * it unset.
     */
    @Override
    public void injectMembers(ForgetPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setServiceManager(instance, serviceManagerProvider.get());
        setCacheManager(instance, cacheManagerProvider.get());
    }
}
