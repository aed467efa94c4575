/*
 * Builds a BroadcastPresenter in two steps. First the constructor receives the contract Model, the
 * View2, a Tangram InnerBuilder and a TangramEngine. Then four more dependencies are written into
 * fields through BroadcastPresenter_MembersInjector setters. The eight providers are fixed at
 * construction, and each get call queries every one of them once, so a presenter returned by get
 * has both steps applied. createPresenter performs only the first step.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.BroadcastPresenter;

import app.contract.BroadcastListContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastPresenterFactory implements Factory<BroadcastPresenter> {

    /**
     * Despite its name, this provider supplies the contract Model, which is the presenter's first
     * constructor argument; the provider called model supplies the View2.
     */
    private final Provider<BroadcastListContract.Model> view;

    private final Provider<BroadcastListContract.View2> model;

    private final Provider<TangramBuilder.InnerBuilder> dataModel;

    private final Provider<TangramEngine> config;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    /**
     * Supplies the AppManager that get passes to injectDataManager.
     */
    private final Provider<com.jess.arms.integration.AppManager> model2;

    public BroadcastPresenterFactory(
            Provider<BroadcastListContract.Model> view,
            Provider<BroadcastListContract.View2> model,
            Provider<TangramBuilder.InnerBuilder> dataModel,
            Provider<TangramEngine> config,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        this.view = view;
        this.model = model;
        this.dataModel = dataModel;
        this.config = config;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model2 = model2;
    }

    public static BroadcastPresenterFactory create(
            Provider<BroadcastListContract.Model> view,
            Provider<BroadcastListContract.View2> model,
            Provider<TangramBuilder.InnerBuilder> dataModel,
            Provider<TangramEngine> config,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2) {
        return new BroadcastPresenterFactory(
                view, model, dataModel, config, rxErrorHandler, application, helper, model2);
    }

    /**
     * Runs only the constructor step. Callers must set the error handler, application, image
     * loader and AppManager themselves, for instance through the
     * BroadcastPresenter_MembersInjector setters.
     */
    public static BroadcastPresenter createPresenter(
            BroadcastListContract.Model view,
            BroadcastListContract.View2 model,
            TangramBuilder.InnerBuilder dataModel,
            TangramEngine config) {
        return new BroadcastPresenter(view, model, dataModel, config);
    }

    @Override
    public BroadcastPresenter get() {
        BroadcastPresenter instance =
                new BroadcastPresenter(view.get(), model.get(), dataModel.get(), config.get());
        // Field injection has to follow construction because these setters write into an existing
        // instance. The ImageLoader from helper goes to injectCommonModel and the AppManager from
        // model2 goes to injectDataManager.
        BroadcastPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        BroadcastPresenter_MembersInjector.injectApplication(instance, application.get());
        BroadcastPresenter_MembersInjector.injectCommonModel(instance, helper.get());
        BroadcastPresenter_MembersInjector.injectDataManager(instance, model2.get());
        return instance;
    }
}
