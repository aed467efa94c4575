/*
 * Writes the RxErrorHandler and IntegralAdapter fields of an existing IntegralListPresenter,
 * reading both providers each time injectMembers runs. IntegralListPresenterFactory also calls the
 * static setters directly after constructing a presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.IntegralListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link IntegralListPresenter}
 *
 */
public final class IntegralListPresenterMembersInjector implements MembersInjector<IntegralListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<IntegralAdapter> adapterProvider;

    public IntegralListPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<IntegralAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<IntegralListPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<IntegralAdapter> adapterProvider) {
        return new IntegralListPresenterMembersInjector(
                errorHandlerProvider, adapterProvider);
    }

    /**
     * This is a plain field assignment, so a null adapter is stored as given.
     */
    public static void injectAdapter(IntegralListPresenter instance, IntegralAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectErrorHandler(IntegralListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }


    @Override
    public void injectMembers(IntegralListPresenter instance) {
        // The error handler is written before the adapter. Each call re-reads both providers, so a
        // second call replaces both fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
