/*
 * Fills four fields of an already constructed BroadcastHomePresenter from javax.inject providers.
 * The constructor or create stores the providers. injectMembers then pulls one value from each
 * provider and hands it to the matching static setter, in the order error handler, application,
 * image loader, AppManager. Code that already holds the values can call the static setters on
 * their own. The parameter names do not match the presenter's field names: the AppManager goes
 * into broadcastService and the ImageLoader into uploadService.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every injectMembers call asks the providers again.
 * Whether two presenters share one dependency object depends on how each provider is scoped.
 */
public final class BroadcastHomePresenterMembersInjector implements MembersInjector<BroadcastHomePresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    private final Provider<com.jess.arms.integration.AppManager> model;

    public BroadcastHomePresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
    }

    public static MembersInjector<BroadcastHomePresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        return new BroadcastHomePresenterMembersInjector(
                rxErrorHandler, application, helper, model);
    }

    public static void injectModel(BroadcastHomePresenter instance, com.jess.arms.integration.AppManager model) {
        instance.broadcastService = model;
    }

    public static void injectApplication(BroadcastHomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(BroadcastHomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(BroadcastHomePresenter instance, ImageLoader helper) {
        instance.uploadService = helper;
    }

    @Override
    public void injectMembers(BroadcastHomePresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
    }
}
