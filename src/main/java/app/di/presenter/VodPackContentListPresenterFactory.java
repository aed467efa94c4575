/*
 * Supplies VodPackContentListPresenter instances built from a VodVideoListContract model and
 * View2. Four more values are written afterwards through the static setters of
 * VodPackContentListPresenterMembersInjector. Six providers are captured at creation and each is
 * read once per get(), so each call returns a new presenter. createPresenter skips the field stage
 * entirely.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;

import app.contract.VodVideoListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link VodPackContentListPresenter}
 *
 */
public final class VodPackContentListPresenterFactory implements Factory<VodPackContentListPresenter> {
    /**
     * The first two providers feed the constructor, and the last four feed the setters in get().
     */
    private final Provider<VodVideoListContract.Model> modelProvider;
    private final Provider<VodVideoListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;

    public VodPackContentListPresenterFactory(
            Provider<VodVideoListContract.Model> modelProvider,
            Provider<VodVideoListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * The arguments are in constructor order, and all six have distinct types, so a swapped
     * argument fails to compile.
     */
    public static VodPackContentListPresenterFactory create(
            Provider<VodVideoListContract.Model> modelProvider,
            Provider<VodVideoListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        return new VodPackContentListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                dataServiceProvider,
                managerProvider);
    }

    /**
     * The returned presenter has no error handler, application, image loader or app manager
     * written.
     */
    public static VodPackContentListPresenter createPresenter(VodVideoListContract.Model model, VodVideoListContract.View2 view) {
        return new VodPackContentListPresenter(model, view);
    }

    @Override
    public VodPackContentListPresenter get() {
        // The presenter is constructed first so the setters below have a target. The constructor
        // sees only the model and view.
        VodPackContentListPresenter instance = new VodPackContentListPresenter(
                modelProvider.get(), viewProvider.get());
        VodPackContentListPresenterMembersInjector.injectRxErrorHandler(instance,
                errorHandlerProvider.get());
        VodPackContentListPresenterMembersInjector.injectApplication(instance,
                applicationProvider.get());
        // The ImageLoader goes to injectHelper and, next, the AppManager to injectModel. The
        // destination fields are chosen inside those setters, not by the provider names used here.
        VodPackContentListPresenterMembersInjector.injectHelper(instance,
                dataServiceProvider.get());
        VodPackContentListPresenterMembersInjector.injectModel(instance,
                managerProvider.get());
        // If any provider throws before this point, the exception leaves get() and the partly
        // filled presenter is never returned.
        return instance;
    }
}
