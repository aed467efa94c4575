/*
 * Fills the dependency fields of an AttachmentUploadActivity from four javax.inject providers:
 * presenter, RxPermissions, RxErrorHandler and Gson. Construction only captures the providers.
 * Each injectMembers call then asks every provider for a value with get() and passes it to a
 * static setter that assigns it straight to a public field of the activity.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects members to a {@link AttachmentUploadActivity}. */
public final class AttachmentUploadActivityInjector
        implements MembersInjector<AttachmentUploadActivity> {

    private final Provider<AttachmentUploadPresenter> presenterProvider;
    private final Provider<RxPermissions> permissionsProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Its Gson reaches the activity's serializer field through injectHelper.
     */
    private final Provider<Gson> helperProvider;

    public AttachmentUploadActivityInjector(
            Provider<AttachmentUploadPresenter> presenterProvider,
            Provider<RxPermissions> permissionsProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Gson> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.permissionsProvider = permissionsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static factory that does the same as the constructor, with the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<AttachmentUploadActivity> create(
            Provider<AttachmentUploadPresenter> presenterProvider,
            Provider<RxPermissions> permissionsProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Gson> helperProvider) {
        return new AttachmentUploadActivityInjector(
                presenterProvider, permissionsProvider, errorHandlerProvider, helperProvider);
    }

    /**
     * Writes to rxErrorHandler, while injectPermissions writes to rxPermissions; a null activity
     * throws NullPointerException.
     */
    public static void injectErrorHandler(AttachmentUploadActivity attachmentUploadActivity,
                                          RxErrorHandler errorHandler) {
        attachmentUploadActivity.rxErrorHandler = errorHandler;
    }

    public static void injectHelper(AttachmentUploadActivity attachmentUploadActivity,
                                    Gson helper) {
        attachmentUploadActivity.serializer = helper;
    }

    public static void injectPermissions(AttachmentUploadActivity attachmentUploadActivity,
                                         RxPermissions permissions) {
        attachmentUploadActivity.rxPermissions = permissions;
    }

    /**
     * Four get() calls happen on every call, and whether they hand back new or shared instances
     * depends on how each provider was built. Order is presenter, permissions, error handler,
     * Gson, and a throwing provider leaves the later fields unset.
     */
    @Override
    public void injectMembers(AttachmentUploadActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPermissions(instance, permissionsProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectHelper(instance, helperProvider.get());
    }
}
