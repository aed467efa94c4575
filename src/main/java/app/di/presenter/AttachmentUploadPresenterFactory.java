/*
 * Builds AttachmentUploadPresenter objects for Dagger. get constructs a presenter from the two
 * contract providers, then sets four more fields through static helpers of
 * AttachmentUploadPresenterMembersInjector. create is the static way to build the factory from the
 * six providers. Every get call makes a new presenter and asks every provider again.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;

import app.contract.MultiUploadContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachmentUploadPresenterFactory implements Factory<AttachmentUploadPresenter> {

    /**
     * Yields MultiUploadContract.Model, which becomes the presenter's first constructor argument.
     */
    private final Provider<MultiUploadContract.Model> viewProvider;
    /**
     * Yields MultiUploadContract.View2, the second constructor argument.
     */
    private final Provider<MultiUploadContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public AttachmentUploadPresenterFactory(
            Provider<MultiUploadContract.Model> viewProvider,
            Provider<MultiUploadContract.View2> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager>appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static AttachmentUploadPresenterFactory create(
            Provider<MultiUploadContract.Model> viewProvider,
            Provider<MultiUploadContract.View2> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager
                > appManagerProvider)
    {

        return new AttachmentUploadPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so the error handler, application, data service and manager stay
     * unset until someone injects them.
     */
    public static AttachmentUploadPresenter newInstance(MultiUploadContract.Model view,
                                                             MultiUploadContract.View2 model) {
        return new AttachmentUploadPresenter(view, model);
    }

    @Override
    public AttachmentUploadPresenter get() {
        // Construction comes first because the member injections below need an existing instance
        // to write into.
        AttachmentUploadPresenter instance
                = new AttachmentUploadPresenter(viewProvider.get(), modelProvider.get());
        // The error handler and application are injected before the two type-matched services,
        // each from its own provider call.
        AttachmentUploadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AttachmentUploadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider supplies the data service and appManagerProvider supplies the
        // manager field, matched by type.
        AttachmentUploadPresenterMembersInjector.injectDataService(instance, imageLoaderProvider.get());
        AttachmentUploadPresenterMembersInjector.injectManager(instance, appManagerProvider.get());
        // The factory keeps no reference to the presenter it returns.
        return instance;
    }
}
