/*
 * Sets the single RxErrorHandler field, mErrorHandler, on an existing PayRecordPresenter, reading
 * the provider anew on every injectMembers call. PayRecordPresenterFactory also calls the static
 * setter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.PayRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link PayRecordPresenter}
 *
 */
public final class PayRecordPresenterMembersInjector implements MembersInjector<PayRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PayRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<PayRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new PayRecordPresenterMembersInjector(errorHandlerProvider);
    }

    public static void injectErrorHandler(PayRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @Override
    public void injectMembers(PayRecordPresenter instance) {
        // A second call replaces the handler with whatever the provider currently returns.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
