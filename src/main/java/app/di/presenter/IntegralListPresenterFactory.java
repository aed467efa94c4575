/*
 * Creates IntegralListPresenter instances. The constructor receives the model, View2 and
 * RxErrorHandler, and then the error handler and an IntegralAdapter are set through
 * IntegralListPresenterMembersInjector. The error handler is both a constructor argument and an
 * injected field, so get() reads errorHandlerProvider twice. Each get() call builds a new
 * presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.IntegralListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;

import app.contract.IntegralListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link IntegralListPresenter}
 *
 */
public final class IntegralListPresenterFactory implements Factory<IntegralListPresenter> {
    private final Provider<IntegralListContract.Model> modelProvider;
    private final Provider<IntegralListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<IntegralAdapter> adapterProvider;

    public IntegralListPresenterFactory(
            Provider<IntegralListContract.Model> modelProvider,
            Provider<IntegralListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<IntegralAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static IntegralListPresenterFactory create(
            Provider<IntegralListContract.Model> modelProvider,
            Provider<IntegralListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<IntegralAdapter> adapterProvider) {
        return new IntegralListPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, adapterProvider);
    }

    /**
     * Unlike get(), this leaves the adapter field unset, and the error handler reaches the
     * presenter only through the constructor.
     */
    public static IntegralListPresenter createPresenter(IntegralListContract.Model model, IntegralListContract.View2 view, RxErrorHandler errorHandler) {
        return new IntegralListPresenter(model, view, errorHandler);
    }

    @Override
    public IntegralListPresenter get() {
        // errorHandlerProvider.get() is called here and again just below. Under an unscoped
        // binding the two calls can return different handlers, so the constructor argument and the
        // field need not be the same object.
        IntegralListPresenter instance = new IntegralListPresenter(
                modelProvider.get(), viewProvider.get(), errorHandlerProvider.get());
        IntegralListPresenterMembersInjector.injectErrorHandler(instance,
                errorHandlerProvider.get());
        // The adapter is set after construction, so the presenter's constructor cannot use it.
        IntegralListPresenterMembersInjector.injectAdapter(instance,
                adapterProvider.get());
        return instance;
    }
}
