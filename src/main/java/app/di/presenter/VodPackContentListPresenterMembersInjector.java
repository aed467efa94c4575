package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;

import dagger.MembersInjector;

import f.r.a.e.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing VodPackContentListPresenter. Provider values are stored as
 * returned, with no null check, so a null from a provider becomes a null field.
 */
public final class VodPackContentListPresenterMembersInjector implements MembersInjector<VodPackContentListPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<c_2> helper;

    private final Provider<f.r.a.f.g_2> model;

    public VodPackContentListPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<c_2> helper,
            Provider<f.r.a.f.g_2> model) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
    }

    public static MembersInjector<VodPackContentListPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<c_2> helper,
            Provider<f.r.a.f.g_2> model) {
        return new VodPackContentListPresenterMembersInjector(
                rxErrorHandler, application, helper, model);
    }

    /**
     * The model provider's value goes into appManager, and injectHelper below writes imageLoader.
     */
    public static void injectModel(VodPackContentListPresenter instance, f.r.a.f.g_2 model) {
        instance.appManager = model;
    }

    public static void injectApplication(VodPackContentListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(VodPackContentListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(VodPackContentListPresenter instance, c_2 helper) {
        instance.imageLoader = helper;
    }

    /**
     * Each get() runs on every call, so injecting the same instance twice may replace its fields
     * with new objects.
     */
    @Override
    public void injectMembers(VodPackContentListPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
    }
}
