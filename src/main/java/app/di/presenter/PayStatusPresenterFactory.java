/*
 * Builds PayStatusPresenter instances in two phases. The constructor receives the
 * PayStatusContract Model and View2, and then the error handler, application, image loader and
 * AppManager are set through PayStatusPresenterMembersInjector. Each get call reads all six
 * providers once, so unscoped bindings give each presenter its own objects. createPresenter
 * performs the constructor phase alone.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;

import app.contract.PayStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for PayStatusPresenter. Apart from the PayStatusContract pair passed to the constructor, its
 * providers match PayStatusPresenterMembersInjector one for one.
 */
public final class PayStatusPresenterFactory implements Factory<PayStatusPresenter> {

    /**
     * Named view but supplies the contract Model, which is passed first to the PayStatusPresenter
     * constructor.
     */
    private final Provider<PayStatusContract.Model> view;

    private final Provider<PayStatusContract.View2> model;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    /**
     * Supplies the AppManager; the setter it feeds stores it in the presenter's userService field.
     */
    private final Provider<com.jess.arms.integration.AppManager> model2;

    public PayStatusPresenterFactory(
            Provider<PayStatusContract.Model> view,
            Provider<PayStatusContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        this.view = view;
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model2 = model2;
    }

    public static PayStatusPresenterFactory create(
            Provider<PayStatusContract.Model> view,
            Provider<PayStatusContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        return new PayStatusPresenterFactory(
                view, model, rxErrorHandler, application, helper, model2);
    }

    /**
     * Returns a presenter whose errorHandler, application, cacheService and userService fields
     * have not been set. Apply the PayStatusPresenterMembersInjector setters before relying on
     * them.
     */
    public static PayStatusPresenter createPresenter(
            PayStatusContract.Model view, PayStatusContract.View2 model) {
        return new PayStatusPresenter(view, model);
    }

    @Override
    public PayStatusPresenter get() {
        PayStatusPresenter instance =
                new PayStatusPresenter(view.get(), model.get());
        // These setters need the instance built above, since they assign its fields directly.
        PayStatusPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        PayStatusPresenterMembersInjector.injectApplication(instance, application.get());
        // The ImageLoader from helper ends up in cacheService through injectHelper.
        PayStatusPresenterMembersInjector.injectHelper(instance, helper.get());
        PayStatusPresenterMembersInjector.injectModel(instance, model2.get());
        return instance;
    }
}
