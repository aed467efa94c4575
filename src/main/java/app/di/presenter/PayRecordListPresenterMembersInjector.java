/*
 * Assigns four fields of a PayRecordListPresenter from providers captured when the injector is
 * created. Values are resolved only when injectMembers runs, and each one goes through a static
 * setter that other generated code can also call directly. The target fields differ from those of
 * the sibling presenters: the AppManager is stored in dataCache, the ImageLoader in cacheManager
 * and the RxErrorHandler in mErrorHandler.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PayRecordListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link PayRecordListPresenter}
 *
 */
public final class PayRecordListPresenterMembersInjector implements MembersInjector<PayRecordListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;

    public PayRecordListPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<PayRecordListPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        return new PayRecordListPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, dataServiceProvider, managerProvider);
    }

    public static void injectManager(PayRecordListPresenter instance, AppManager manager) {
        // Each of these setters is a plain assignment with no null check, so whatever the provider
        // returns is stored.
        instance.dataCache = manager;
    }

    public static void injectApplication(PayRecordListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PayRecordListPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectDataService(PayRecordListPresenter instance, ImageLoader dataService) {
        // The value is stored without conversion, so cacheManager must be typed to accept an
        // ImageLoader.
        instance.cacheManager = dataService;
    }

    @Override
    public void injectMembers(PayRecordListPresenter instance) {
        // Each call resolves all four providers afresh and overwrites the fields, setting the
        // error handler first and the AppManager last.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectManager(instance, managerProvider.get());
    }
}
