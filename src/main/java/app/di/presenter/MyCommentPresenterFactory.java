/*
 * Produces MyCommentPresenter instances. The model and View2 go through the constructor, and five
 * more values are then written by MyCommentPresenterMembersInjector's static setters. All seven
 * providers are captured at creation and read once per get(), so every call yields a new, fully
 * populated presenter. createPresenter offers only the constructor half, for callers that fill the
 * fields themselves.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MyCommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import app.contract.MyCommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link MyCommentPresenter}
 *
 */
public final class MyCommentPresenterFactory implements Factory<MyCommentPresenter> {
    /**
     * These follow the order the constructor and create accept. The first two serve the
     * presenter's constructor and the other five serve its fields.
     */
    private final Provider<MyCommentContract.Model> modelProvider;
    private final Provider<MyCommentContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;
    private final Provider<MyCommentAdapter> adapterProvider;

    public MyCommentPresenterFactory(
            Provider<MyCommentContract.Model> modelProvider,
            Provider<MyCommentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<MyCommentAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MyCommentPresenterFactory create(
            Provider<MyCommentContract.Model> modelProvider,
            Provider<MyCommentContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<MyCommentAdapter> adapterProvider) {
        return new MyCommentPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                dataServiceProvider,
                managerProvider,
                adapterProvider);
    }

    /**
     * The returned presenter has its error handler, application, image loader, app manager and
     * comment adapter all left unset.
     */
    public static MyCommentPresenter createPresenter(MyCommentContract.Model model, MyCommentContract.View2 view) {
        return new MyCommentPresenter(model, view);
    }

    @Override
    public MyCommentPresenter get() {
        // Model and view are fixed here, while the five other fields are only written after this
        // statement, so the constructor cannot rely on them.
        MyCommentPresenter instance = new MyCommentPresenter(
                modelProvider.get(), viewProvider.get());
        // Using the members injector's static setters keeps the field mapping in one place: the
        // ImageLoader into imageLoader and the AppManager into appManager.
        MyCommentPresenterMembersInjector.injectErrorHandler(instance,
                errorHandlerProvider.get());
        MyCommentPresenterMembersInjector.injectApplication(instance,
                applicationProvider.get());
        MyCommentPresenterMembersInjector.injectDataService(instance,
                dataServiceProvider.get());
        MyCommentPresenterMembersInjector.injectManager(instance,
                managerProvider.get());
        // The comment adapter is written last. If this provider throws, the earlier fields are
        // already set, but the presenter is never returned.
        MyCommentPresenterMembersInjector.injectCommentAdapter(instance,
                adapterProvider.get());
        return instance;
    }
}
