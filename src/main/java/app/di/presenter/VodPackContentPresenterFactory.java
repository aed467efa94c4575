/*
 * Creates VodPackContentPresenter objects. get calls the constructor with the DramaSeriesContract
 * Model and View2 and hands the UserManageObserver and an RxErrorHandler to
 * SatisticsPresenterMembersInjector setters. It then fills the error handler, application,
 * AppDatabase, ImageLoader and AppManager through the presenter's own setters. All eight providers
 * come in through the constructor or create and are read on every get call. createPresenter
 * returns the presenter after the constructor only, with every injected field unset.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;

import app.contract.DramaSeriesContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VodPackContentPresenter and then injects fields through two injectors,
 * SatisticsPresenterMembersInjector and VodPackContentPresenter_MembersInjector.
 */
public final class VodPackContentPresenterFactory implements Factory<VodPackContentPresenter> {

    /**
     * Named view but supplies the contract Model, the first constructor argument; model supplies
     * the View2.
     */
    private final Provider<DramaSeriesContract.Model> view;

    private final Provider<DramaSeriesContract.View2> model;

    private final Provider<UserManageObserver> userManageObserver;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    /**
     * Supplies the AppDatabase, a dependency that no other factory in this package takes.
     */
    private final Provider<AppDatabase> database;

    private final Provider<ImageLoader> helper;

    /**
     * Supplies the AppManager passed to injectDataManager.
     */
    private final Provider<com.jess.arms.integration.AppManager> model2;

    public VodPackContentPresenterFactory(
            Provider<DramaSeriesContract.Model> view,
            Provider<DramaSeriesContract.View2> model,
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<AppDatabase> database,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        this.view = view;
        this.model = model;
        this.userManageObserver = userManageObserver;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.database = database;
        this.helper = helper;
        this.model2 = model2;
    }

    public static VodPackContentPresenterFactory create(
            Provider<DramaSeriesContract.Model> view,
            Provider<DramaSeriesContract.View2> model,
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<AppDatabase> database,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        return new VodPackContentPresenterFactory(
                view,
                model,
                userManageObserver,
                rxErrorHandler,
                application,
                database,
                helper,
                model2);
    }

    /**
     * Applies neither injector layer. Callers must run the SatisticsPresenterMembersInjector and
     * VodPackContentPresenter_MembersInjector setters themselves before the presenter uses those
     * fields.
     */
    public static VodPackContentPresenter createPresenter(
            DramaSeriesContract.Model view, DramaSeriesContract.View2 model) {
        return new VodPackContentPresenter(view, model);
    }

    @Override
    public VodPackContentPresenter get() {
        VodPackContentPresenter instance =
                new VodPackContentPresenter(view.get(), model.get());
        // The SatisticsPresenterMembersInjector fields go in before the presenter's own.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
        // rxErrorHandler.get() runs here and again on the next line, so the two injected handlers
        // are the same object only if the binding is scoped.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
        VodPackContentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        VodPackContentPresenter_MembersInjector.injectApplication(instance, application.get());
        VodPackContentPresenter_MembersInjector.injectAppDatabase(instance, database.get());
        // As in BroadcastPresenterFactory, the ImageLoader from helper goes to injectCommonModel
        // and the AppManager from model2 goes to injectDataManager.
        VodPackContentPresenter_MembersInjector.injectCommonModel(instance, helper.get());
        VodPackContentPresenter_MembersInjector.injectDataManager(instance, model2.get());
        return instance;
    }
}
