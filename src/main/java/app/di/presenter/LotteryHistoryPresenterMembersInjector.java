/*
 * Injects four fields into an already constructed LotteryHistoryPresenter: error handler,
 * application, ImageLoader and AppManager. The four providers are captured at construction. Every
 * injectMembers call asks each of them once, so injecting the same presenter twice overwrites all
 * four fields with newly provided values.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.LotteryHistoryPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LotteryHistoryPresenterMembersInjector implements MembersInjector<LotteryHistoryPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> serviceManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    /**
     * Stores the providers without calling them, so building this injector has no side effects on
     * the dependency graph.
     */
    public LotteryHistoryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static MembersInjector<LotteryHistoryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        return new LotteryHistoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, serviceManagerProvider, cacheManagerProvider);
    }

    /**
     * The AppManager is assigned to the presenter's appManager field, which must be public because
     * the presenter lives in another package.
     */
    public static void setCacheManager(LotteryHistoryPresenter instance, com.jess.arms.integration.AppManager cacheManager) {
        instance.appManager = cacheManager;
    }

    public static void setApplication(LotteryHistoryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(LotteryHistoryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The ImageLoader goes into the imageLoader field.
     */
    public static void setServiceManager(LotteryHistoryPresenter instance, ImageLoader serviceManager) {
        instance.imageLoader = serviceManager;
    }

    /**
     * Fields are set in the order error handler, application, ImageLoader, AppManager. An
     * exception from any provider stops the sequence, and the later fields stay unassigned.
     */
    @Override
    public void injectMembers(LotteryHistoryPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setServiceManager(instance, serviceManagerProvider.get());
        setCacheManager(instance, cacheManagerProvider.get());
    }
}
