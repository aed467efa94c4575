/*
 * Sets five fields on an already built MyUploadPresenter: errorHandler, application, imageLoader,
 * appManager and uploadAdapter. The five providers are stored at construction. injectMembers asks
 * each one for a value and hands it to the matching static setter in a fixed order.
 * MyUploadPresenterFactory calls the same setters straight after constructing the presenter, so
 * both paths fill the fields the same way.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MyUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyUploadPresenterMembersInjector implements MembersInjector<MyUploadPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> helper;

    /**
     * Despite its name, supplies the AppManager, which injectModel writes into appManager.
     */
    private final Provider<com.jess.arms.integration.AppManager> model;

    private final Provider<MyUploadAdapter> adapter;

    public MyUploadPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model,
            Provider<MyUploadAdapter> adapter) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.helper = helper;
        this.model = model;
        this.adapter = adapter;
    }

    public static MembersInjector<MyUploadPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application,
            Provider<ImageLoader> helper,
            Provider<com.jess.arms.integration.AppManager> model,
            Provider<MyUploadAdapter> adapter) {
        return new MyUploadPresenterMembersInjector(
                rxErrorHandler, application, helper, model, adapter);
    }

    /**
     * The model value lands in appManager and injectHelper's value in imageLoader. The setters
     * assign fields directly, so those fields must stay reachable from this package.
     */
    public static void injectModel(MyUploadPresenter instance, com.jess.arms.integration.AppManager model) {
        instance.appManager = model;
    }

    public static void injectApplication(MyUploadPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A null instance throws NullPointerException at the assignment; none of these setters checks
     * its arguments.
     */
    public static void injectRxErrorHandler(MyUploadPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectHelper(MyUploadPresenter instance, ImageLoader helper) {
        instance.imageLoader = helper;
    }

    /**
     * The adapter is the one dependency here that BroadcastHomePresenterMembersInjector and
     * VodPackContentListPresenterMembersInjector do not also set.
     */
    public static void injectAdapter(MyUploadPresenter instance, MyUploadAdapter adapter) {
        instance.uploadAdapter = adapter;
    }

    /**
     * Each call reads all five providers again, so injecting the same presenter twice replaces
     * every field with the providers' current results.
     */
    @Override
    public void injectMembers(MyUploadPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectApplication(instance, application.get());
        injectHelper(instance, helper.get());
        injectModel(instance, model.get());
        injectAdapter(instance, adapter.get());
    }
}
