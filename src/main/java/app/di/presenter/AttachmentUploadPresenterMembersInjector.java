/*
 * Fills four fields of an AttachmentUploadPresenter after it has been constructed, using Providers
 * captured when the injector is built. The providers are only read when injectMembers runs, so one
 * injector can fill many presenters, and each call asks every provider again. The static setters
 * let other generated code write a single field without building an injector. The target fields
 * follow the presenter's own names rather than the parameter names: the ImageLoader goes into
 * uploadService and the AppManager into attachmentService.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link AttachmentUploadPresenter}
 *
 */
public final class AttachmentUploadPresenterMembersInjector implements MembersInjector<AttachmentUploadPresenter> {
    /**
     * These providers are stored unresolved, and nothing is fetched from them until injectMembers
     * is called.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;

    public AttachmentUploadPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Takes arguments in the same order as the constructor. All four have distinct types, so the
     * compiler rejects a swapped argument.
     */
    public static MembersInjector<AttachmentUploadPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        return new AttachmentUploadPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, dataServiceProvider, managerProvider);
    }

    public static void injectManager(AttachmentUploadPresenter instance, AppManager manager) {
        instance.attachmentService = manager;
    }

    public static void injectApplication(AttachmentUploadPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(AttachmentUploadPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDataService(AttachmentUploadPresenter instance, ImageLoader dataService) {
        // The value is stored without conversion, so uploadService must be typed to accept an
        // ImageLoader.
        instance.uploadService = dataService;
    }
    

    @Override
    public void injectMembers(AttachmentUploadPresenter instance) {
        // The fields are written in this order: error handler, application, image loader, app
        // manager. Each setter is one assignment, so a second call overwrites all four fields with
        // whatever the providers return at that moment.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectManager(instance, managerProvider.get());
    }
}
