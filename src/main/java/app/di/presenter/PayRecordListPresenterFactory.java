/*
 * Builds PayRecordListPresenter objects for Dagger. get constructs a presenter from the
 * PayRecordListContract Model and View2 providers. It then sets the error handler, application,
 * data service and manager through static helpers of PayRecordListPresenterMembersInjector. Every
 * get call creates a new presenter and calls each of the six providers once.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PayRecordListPresenter;

import app.contract.PayRecordListContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayRecordListPresenterFactory implements Factory<PayRecordListPresenter> {

    /**
     * Supplies PayRecordListContract.Model, the first constructor argument.
     */
    private final Provider<PayRecordListContract.Model> viewProvider;
    /**
     * Supplies PayRecordListContract.View2, the second constructor argument.
     */
    private final Provider<PayRecordListContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager
        > appManagerProvider;

    /**
     * Stores the providers only. None of them is called until get.
     */
    public PayRecordListPresenterFactory(
            Provider<PayRecordListContract.Model> viewProvider,
            Provider<PayRecordListContract.View2> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager
                > appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor, with the same parameter order.
     */
    public static PayRecordListPresenterFactory create(
            Provider<PayRecordListContract.Model> viewProvider,
            Provider<PayRecordListContract.View2> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager
                    > appManagerProvider) {
        return new PayRecordListPresenterFactory(viewProvider, modelProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only, so the four injected fields stay unset unless a caller injects them.
     */
    public static PayRecordListPresenter newInstance(PayRecordListContract.Model view,
                                                            PayRecordListContract.View2 model) {
        return new PayRecordListPresenter(view, model);
    }

    @Override
    public PayRecordListPresenter get() {
        // Both constructor values are fetched before any injection, because the injections write
        // into the built instance.
        PayRecordListPresenter instance
                = new PayRecordListPresenter(viewProvider.get(), modelProvider.get());
        // The error handler and application go in before the two type-matched services.
        PayRecordListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PayRecordListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider supplies the data service and appManagerProvider supplies the
        // manager field, matched by type.
        PayRecordListPresenterMembersInjector.injectDataService(instance, imageLoaderProvider.get());
        PayRecordListPresenterMembersInjector.injectManager(instance, appManagerProvider.get());
        // The factory keeps no reference to the returned presenter.
        return instance;
    }
}
