/*
 * Builds PayRecordPresenter instances by calling its two-argument constructor with the model and
 * View2, then setting the error handler through PayRecordPresenterMembersInjector. The three
 * providers are captured once and read on each get(), so every call returns a new presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.PayRecordPresenter;

import app.contract.PayRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link PayRecordPresenter}
 *
 */
public final class PayRecordPresenterFactory implements Factory<PayRecordPresenter> {
    private final Provider<PayRecordContract.Model> modelProvider;
    private final Provider<PayRecordContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PayRecordPresenterFactory(
            Provider<PayRecordContract.Model> modelProvider,
            Provider<PayRecordContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static PayRecordPresenterFactory create(
            Provider<PayRecordContract.Model> modelProvider,
            Provider<PayRecordContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new PayRecordPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The presenter returned here has no mErrorHandler set, because only get() performs that step.
     */
    public static PayRecordPresenter createPresenter(PayRecordContract.Model model, PayRecordContract.View2 view) {
        return new PayRecordPresenter(model, view);
    }

    @Override
    public PayRecordPresenter get() {
        PayRecordPresenter instance = new PayRecordPresenter(
                modelProvider.get(), viewProvider.get());
        // The error handler is the only field injected, and it is written right after
        // construction.
        PayRecordPresenterMembersInjector.injectErrorHandler(instance,
                errorHandlerProvider.get());
        return instance;
    }
}
