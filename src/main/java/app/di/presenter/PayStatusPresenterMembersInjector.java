package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;

import dagger.MembersInjector;

import f.r.a.e.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects four fields into an existing PayStatusPresenter. PayStatusPresenterFactory calls the
 * same static setters.
 */
public final class PayStatusPresenterMembersInjector implements MembersInjector<PayStatusPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<c_2> helper;

    private final Provider<f.r.a.f.g_2> model;

    public PayStatusPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<c_2> helper,
            Provider<f.r.a.f.g_2> model) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
    }

    public static MembersInjector<PayStatusPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<c_2> helper,
            Provider<f.r.a.f.g_2> model) {
        return new PayStatusPresenterMembersInjector(rxErrorHandler, application, helper, model);
    }

    /**
     * userService receives the model value, and cacheService below receives the helper value.
     */
    public static void injectModel(PayStatusPresenter instance, f.r.a.f.g_2 model) {
        instance.userService = model;
    }

    public static void injectApplication(PayStatusPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(PayStatusPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(PayStatusPresenter instance, c_2 helper) {
        instance.cacheService = helper;
    }

    /**
     * No field is read while the others are set, so reordering changes only which provider is
     * asked first. A null from any provider is stored as is.
     */
    @Override
    public void injectMembers(PayStatusPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
    }
}
