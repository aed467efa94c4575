/*
 * Fills four fields of a constructed VodPackContentListPresenter from stored providers:
 * errorHandler, application, imageLoader and appManager. injectMembers draws one value from each
 * provider on every call and hands it to the matching static setter, which can also be called
 * alone. The set and order of providers match BroadcastHomePresenterMembersInjector; only the
 * target field names differ.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPackContentListPresenterMembersInjector implements MembersInjector<VodPackContentListPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    /**
     * Supplies the ImageLoader that injectHelper stores in imageLoader.
     */
    private final Provider<ImageLoader> helper;

    /**
     * Named model but supplies the AppManager written into appManager.
     */
    private final Provider<com.jess.arms.integration.AppManager> model;

    public VodPackContentListPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
    }

    public static MembersInjector<VodPackContentListPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        return new VodPackContentListPresenterMembersInjector(
                rxErrorHandler, application, helper, model);
    }

    /**
     * Direct field write, so appManager must be visible to this package; a null value is stored
     * unchanged.
     */
    public static void injectModel(VodPackContentListPresenter instance, com.jess.arms.integration.AppManager model) {
        instance.appManager = model;
    }

    public static void injectApplication(VodPackContentListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(VodPackContentListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(VodPackContentListPresenter instance, ImageLoader helper) {
        instance.imageLoader = helper;
    }

    /**
     * Calling this twice queries every provider again and overwrites all four fields.
     */
    @Override
    public void injectMembers(VodPackContentListPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
    }
}
