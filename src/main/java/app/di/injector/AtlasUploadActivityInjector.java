/*
 * Fills the dependency fields of an AtlasUploadActivity from four javax.inject providers:
 * presenter, RxPermissions, RxErrorHandler and Gson. The providers are held from construction on.
 * Each injectMembers call pulls one value from every provider with get() and routes it through a
 * static setter, so the activity gets whatever instance each binding yields at that moment. The
 * setters assign the activity's fields directly, which needs those fields to be public because the
 * activity is in another package.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects members to a {@link AtlasUploadActivity}. */
public final class AtlasUploadActivityInjector implements MembersInjector<AtlasUploadActivity> {

    private final Provider<AtlasUploadPresenter> presenterProvider;
    private final Provider<RxPermissions> permissionsProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Supplies the Gson that injectHelper stores in the activity's gson field.
     */
    private final Provider<Gson> helperProvider;

    /**
     * Only stores the providers; none of them is asked for a value until injectMembers runs.
     */
    public AtlasUploadActivityInjector(Provider<AtlasUploadPresenter> presenterProvider,
                                       Provider<RxPermissions> permissionsProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Gson> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.permissionsProvider = permissionsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<AtlasUploadActivity> create(
            Provider<AtlasUploadPresenter> presenterProvider,
            Provider<RxPermissions> permissionsProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Gson> helperProvider) {
        return new AtlasUploadActivityInjector(presenterProvider, permissionsProvider,
                errorHandlerProvider, helperProvider);
    }

    /**
     * Each static setter can be called on its own with any value, bypassing the providers
     * entirely.
     */
    public static void injectErrorHandler(AtlasUploadActivity atlasUploadActivity,
                                          RxErrorHandler errorHandler) {
        atlasUploadActivity.errorHandler = errorHandler;
    }

    public static void injectHelper(AtlasUploadActivity atlasUploadActivity, Gson helper) {
        atlasUploadActivity.gson = helper;
    }

    public static void injectPermissions(AtlasUploadActivity atlasUploadActivity,
                                         RxPermissions permissions) {
        atlasUploadActivity.rxPermissions = permissions;
    }

    /**
     * Order is presenter, permissions, error handler, Gson; if any get() throws, fields already
     * set keep their new values and the later ones stay untouched.
     */
    @Override
    public void injectMembers(AtlasUploadActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPermissions(instance, permissionsProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectHelper(instance, helperProvider.get());
    }
}
