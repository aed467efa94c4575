/*
 * Constructs SplashPresenter with the contract Model, the View2 and an RxErrorHandler, then sets
 * the error handler field again through SplashPresenterMembersInjector. createPresenter does the
 * constructor step only.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.SplashPresenter;

import app.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {

    private final Provider<SplashContract.Model> view;

    private final Provider<SplashContract.View2> model;

    private final Provider<RxErrorHandler> rxErrorHandler;

    public SplashPresenterFactory(
            Provider<SplashContract.Model> view,
            Provider<SplashContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler) {
        this.view = view;
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
    }

    public static SplashPresenterFactory create(
            Provider<SplashContract.Model> view,
            Provider<SplashContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler) {
        return new SplashPresenterFactory(view, model, rxErrorHandler);
    }

    /**
     * Unlike the other createPresenter methods in this package, this one also takes the error
     * handler, because the SplashPresenter constructor requires it.
     */
    public static SplashPresenter createPresenter(
            SplashContract.Model view,
            SplashContract.View2 model,
            RxErrorHandler rxErrorHandler) {
        return new SplashPresenter(view, model, rxErrorHandler);
    }

    @Override
    public SplashPresenter get() {
        SplashPresenter instance =
                new SplashPresenter(view.get(), model.get(), rxErrorHandler.get());
        // The provider is queried a second time here, so with an unscoped binding the field and
        // the constructor argument may be different RxErrorHandler objects.
        SplashPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        return instance;
    }
}
