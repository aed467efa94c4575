/*
 * Creates IntegralTaskPresenter instances. get constructs the presenter from the contract Model
 * and View2 providers, then sets the error handler and IntegralTaskAdapter fields through
 * IntegralTaskPresenterMembersInjector. The static createPresenter skips that second step and
 * returns a presenter whose two injected fields are still unset.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.IntegralTaskPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;

import app.contract.IntegralTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralTaskPresenterFactory implements Factory<IntegralTaskPresenter> {

    /**
     * Supplies the contract Model, which is the first constructor argument; model supplies the
     * View2 second argument.
     */
    private final Provider<IntegralTaskContract.Model> view;

    private final Provider<IntegralTaskContract.View2> model;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<IntegralTaskAdapter> adapter;

    public IntegralTaskPresenterFactory(
            Provider<IntegralTaskContract.Model> view,
            Provider<IntegralTaskContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<IntegralTaskAdapter> adapter) {
        this.view = view;
        this.model = model;
        this.rxErrorHandler = rxErrorHandler;
        this.adapter = adapter;
    }

    public static IntegralTaskPresenterFactory create(
            Provider<IntegralTaskContract.Model> view,
            Provider<IntegralTaskContract.View2> model,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<IntegralTaskAdapter> adapter) {
        return new IntegralTaskPresenterFactory(view, model, rxErrorHandler, adapter);
    }

    /**
     * Useful when the caller already holds a Model and a View2; neither the error handler nor the
     * adapter is wired.
     */
    public static IntegralTaskPresenter createPresenter(
            IntegralTaskContract.Model view, IntegralTaskContract.View2 model) {
        return new IntegralTaskPresenter(view, model);
    }

    @Override
    public IntegralTaskPresenter get() {
        IntegralTaskPresenter instance =
                new IntegralTaskPresenter(view.get(), model.get());
        // Each get call asks both providers again, so an unscoped adapter provider yields a fresh
        // adapter for every presenter.
        IntegralTaskPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        IntegralTaskPresenterMembersInjector.injectAdapter(instance, adapter.get());
        return instance;
    }
}
