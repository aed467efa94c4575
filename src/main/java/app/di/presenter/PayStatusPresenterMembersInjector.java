/*
 * Completes an existing PayStatusPresenter by assigning four fields from stored providers.
 * injectMembers takes one value from each provider per call and forwards it to a static setter.
 * PayStatusPresenterFactory uses those same setters after construction. Parameter and field names
 * do not line up: the AppManager goes into userService and the ImageLoader into cacheService.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayStatusPresenterMembersInjector implements MembersInjector<PayStatusPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    /**
     * Supplies the AppManager that injectModel writes, even though the field is named model.
     */
    private final Provider<com.jess.arms.integration.AppManager> model;

    public PayStatusPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
    }

    public static MembersInjector<PayStatusPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model) {
        return new PayStatusPresenterMembersInjector(rxErrorHandler, application, helper, model);
    }

    /**
     * Plain field assignment: the value, null included, replaces whatever userService held, and a
     * null instance throws NullPointerException.
     */
    public static void injectModel(PayStatusPresenter instance, com.jess.arms.integration.AppManager model) {
        instance.userService = model;
    }

    public static void injectApplication(PayStatusPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(PayStatusPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(PayStatusPresenter instance, ImageLoader helper) {
        instance.cacheService = helper;
    }

    /**
     * The order of these four calls fixes the order in which the providers are queried: error
     * handler first, AppManager last.
     */
    @Override
    public void injectMembers(PayStatusPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
    }
}
