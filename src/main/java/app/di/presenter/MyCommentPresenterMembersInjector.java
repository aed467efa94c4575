/*
 * Fills five fields of an already constructed MyCommentPresenter from providers held since the
 * injector was built. injectMembers reads each provider once per call and hands the value to a
 * static setter. MyCommentPresenterFactory calls those same setters directly, so both paths write
 * the same fields. Each setter is a single assignment with no checks, so null values are stored as
 * given.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MyCommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link MyCommentPresenter}
 *
 */
public final class MyCommentPresenterMembersInjector implements MembersInjector<MyCommentPresenter> {
    /**
     * The providers are held unresolved, and values are fetched only inside injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;
    private final Provider<MyCommentAdapter> adapterProvider;

    public MyCommentPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<MyCommentAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Arguments are passed in the constructor's order: error handler, application, image loader,
     * app manager, adapter.
     */
    public static MembersInjector<MyCommentPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<MyCommentAdapter> adapterProvider) {
        return new MyCommentPresenterMembersInjector(
                errorHandlerProvider,
                applicationProvider,
                dataServiceProvider,
                managerProvider,
                adapterProvider);
    }

    public static void injectCommentAdapter(MyCommentPresenter instance, MyCommentAdapter commentAdapter) {
        instance.commentAdapter = commentAdapter;
    }

    /**
     * The AppManager is stored in appManager.
     */
    public static void injectManager(MyCommentPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void injectApplication(MyCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MyCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDataService(MyCommentPresenter instance, ImageLoader dataService) {
        instance.imageLoader = dataService;
    }


    @Override
    public void injectMembers(MyCommentPresenter instance) {
        // The order matches the factory's get(): error handler, application, image loader, app
        // manager, then comment adapter. Calling injectMembers again overwrites all five fields
        // with fresh provider results.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectManager(instance, managerProvider.get());
        injectCommentAdapter(instance, adapterProvider.get());
    }
}
