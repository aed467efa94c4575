/*
 * Fills the dependency fields of a BroadcastHomeActivity from four javax.inject providers:
 * presenter, ImageLoader, RxPermissions and RxErrorHandler. The injector keeps the providers it
 * was built with. On each injectMembers call it takes one value from each with get() and hands it
 * to a static setter that assigns a public field of the activity. No Gson is involved for this
 * screen; the image loader is the extra dependency.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects members to a {@link BroadcastHomeActivity}. */
public final class BroadcastHomeActivityInjector implements MembersInjector<BroadcastHomeActivity> {

    /**
     * The ImageLoader values come from dataProvider but are written to the activity's imageLoader field.
     */
    private final Provider<BroadcastHomePresenter> presenterProvider;
    private final Provider<ImageLoader> dataProvider;
    private final Provider<RxPermissions> permissionsProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Stores the four providers as given; nothing is fetched here, so a provider that cannot
     * supply a value fails only later, inside injectMembers.
     */
    public BroadcastHomeActivityInjector(Provider<BroadcastHomePresenter> presenterProvider,
                                         Provider<ImageLoader> dataProvider,
                                         Provider<RxPermissions> permissionsProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataProvider = dataProvider;
        this.permissionsProvider = permissionsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<BroadcastHomeActivity> create(
            Provider<BroadcastHomePresenter> presenterProvider,
            Provider<ImageLoader> dataProvider,
            Provider<RxPermissions> permissionsProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new BroadcastHomeActivityInjector(
                presenterProvider, dataProvider, permissionsProvider, errorHandlerProvider);
    }

    /**
     * Assigns errorHandler with no checks, so a null value is stored as is.
     */
    public static void injectErrorHandler(BroadcastHomeActivity broadcastHomeActivity,
                                          RxErrorHandler errorHandler) {
        broadcastHomeActivity.errorHandler = errorHandler;
    }

    /**
     * The ImageLoader value goes into imageLoader as given. A null activity throws NullPointerException.
     */
    public static void injectData(BroadcastHomeActivity broadcastHomeActivity,
                                  ImageLoader imageLoader) {
        broadcastHomeActivity.imageLoader = imageLoader;
    }

    /**
     * Assigns rxPermissions the same way; callers may use these setters directly to replace one
     * field without touching the others.
     */
    public static void injectPermissions(BroadcastHomeActivity broadcastHomeActivity,
                                         RxPermissions permissions) {
        broadcastHomeActivity.rxPermissions = permissions;
    }

    /**
     * Order is presenter, image loader, permissions, error handler. Each get() runs right before
     * its setter, so an exception from one provider leaves the later fields unassigned while the
     * earlier ones keep their values.
     */
    @Override
    public void injectMembers(BroadcastHomeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectData(instance, dataProvider.get());
        injectPermissions(instance, permissionsProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
