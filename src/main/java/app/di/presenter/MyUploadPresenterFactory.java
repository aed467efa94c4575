/*
 * Produces MyUploadPresenter objects. get constructs the presenter from the UploadFileContract
 * Model and View2 providers. It then routes five further values through the
 * MyUploadPresenterMembersInjector setters: error handler, application, image loader, AppManager
 * and upload adapter. All seven providers are captured once in the constructor and queried on
 * every get call. createPresenter stops after the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MyUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;

import app.contract.UploadFileContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyUploadPresenterFactory implements Factory<MyUploadPresenter> {

    /**
     * Supplies the contract Model, the first constructor argument; model supplies the View2 and
     * model2 supplies the AppManager.
     */
    private final Provider<UploadFileContract.Model> view;

    private final Provider<UploadFileContract.View2> model;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    private final Provider<com.jess.arms.integration.AppManager> model2;

    /**
     * Supplies the MyUploadAdapter, which get sets last, after the four dependencies it shares
     * with PayStatusPresenterFactory.
     */
    private final Provider<MyUploadAdapter> adapter;

    public MyUploadPresenterFactory(
            Provider<UploadFileContract.Model> view,
            Provider<UploadFileContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2,
            Provider<MyUploadAdapter> adapter) {
        this.view = view;
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model2 = model2;
        this.adapter = adapter;
    }

    public static MyUploadPresenterFactory create(
            Provider<UploadFileContract.Model> view,
            Provider<UploadFileContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model2,
            Provider<MyUploadAdapter> adapter) {
        return new MyUploadPresenterFactory(
                view, model, rxErrorHandler, application, helper, model2, adapter);
    }

    /**
     * The result still has errorHandler, application, appManager, imageLoader and uploadAdapter
     * unset.
     */
    public static MyUploadPresenter createPresenter(
            UploadFileContract.Model view, UploadFileContract.View2 model) {
        return new MyUploadPresenter(view, model);
    }

    @Override
    public MyUploadPresenter get() {
        MyUploadPresenter instance =
                new MyUploadPresenter(view.get(), model.get());
        // Construction must come first because the setters assign fields on an existing object.
        // The five setter calls are independent assignments, and each reads its provider exactly
        // once.
        MyUploadPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        MyUploadPresenterMembersInjector.injectApplication(instance, application.get());
        MyUploadPresenterMembersInjector.injectHelper(instance, helper.get());
        // model2 carries the AppManager; in this class the name model refers to the View2
        // provider.
        MyUploadPresenterMembersInjector.injectModel(instance, model2.get());
        MyUploadPresenterMembersInjector.injectAdapter(instance, adapter.get());
        return instance;
    }
}
