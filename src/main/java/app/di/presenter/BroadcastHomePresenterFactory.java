/*
 * Builds BroadcastHomePresenter instances in two stages. First the constructor receives the
 * contract's model and View2. Then four fields are written through the static setters of
 * BroadcastHomePresenterMembersInjector. The six providers are captured at creation and read on
 * every get(), so each call produces a new presenter and asks each provider afresh.
 * createPresenter covers only the constructor stage.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;

import app.contract.BroadcastDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link BroadcastHomePresenter}
 *
 */
public final class BroadcastHomePresenterFactory implements Factory<BroadcastHomePresenter> {
    /**
     * The model and view providers feed the constructor, and the remaining four feed the field
     * setters in get().
     */
    private final Provider<BroadcastDetailContract.Model> modelProvider;
    private final Provider<BroadcastDetailContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;

    public BroadcastHomePresenterFactory(
            Provider<BroadcastDetailContract.Model> modelProvider,
            Provider<BroadcastDetailContract.View2> viewProvider,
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

    public static BroadcastHomePresenterFactory create(
            Provider<BroadcastDetailContract.Model> modelProvider,
            Provider<BroadcastDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider) {
        return new BroadcastHomePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                dataServiceProvider,
                managerProvider);
    }

    /**
     * No setters run here, so the error handler, application, image loader and app manager are
     * left unwritten unless the caller sets them itself.
     */
    public static BroadcastHomePresenter createPresenter(BroadcastDetailContract.Model model, BroadcastDetailContract.View2 view) {
        return new BroadcastHomePresenter(model, view);
    }

    @Override
    public BroadcastHomePresenter get() {
        // The constructor runs first so the setters below have an instance to write into. The
        // constructor therefore cannot see any of the four injected values.
        BroadcastHomePresenter instance = new BroadcastHomePresenter(
                modelProvider.get(), viewProvider.get());
        BroadcastHomePresenterMembersInjector.injectRxErrorHandler(instance,
                errorHandlerProvider.get());
        BroadcastHomePresenterMembersInjector.injectApplication(instance,
                applicationProvider.get());
        // The ImageLoader is passed to injectHelper and, below, the AppManager to injectModel.
        // Which fields they land in is decided inside those setters, not by the provider names
        // used here.
        BroadcastHomePresenterMembersInjector.injectHelper(instance,
                dataServiceProvider.get());
        BroadcastHomePresenterMembersInjector.injectModel(instance,
                managerProvider.get());
        // If any provider throws, the exception leaves get() and the partly filled presenter is
        // never returned.
        return instance;
    }
}
