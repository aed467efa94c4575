/*
 * Writes an RxErrorHandler into errorHandler and an IntegralTaskAdapter into taskAdapter on an
 * existing IntegralTaskPresenter. injectMembers reads each provider once per call and delegates to
 * the two static setters. IntegralTaskPresenterFactory also calls those setters directly after
 * construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.IntegralTaskPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralTaskPresenterMembersInjector implements MembersInjector<IntegralTaskPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<IntegralTaskAdapter> adapter;

    public IntegralTaskPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<IntegralTaskAdapter> adapter) {
        this.rxErrorHandler = rxErrorHandler;
        this.adapter = adapter;
    }

    public static MembersInjector<IntegralTaskPresenter> create(
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<IntegralTaskAdapter> adapter) {
        return new IntegralTaskPresenterMembersInjector(rxErrorHandler, adapter);
    }

    /**
     * Assigns without checks: a null value is stored as it is, and a null instance throws
     * NullPointerException.
     */
    public static void injectRxErrorHandler(IntegralTaskPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectAdapter(IntegralTaskPresenter instance, IntegralTaskAdapter adapter) {
        instance.taskAdapter = adapter;
    }

    /**
     * Overwrites any values already in the two fields, so calling it twice replaces the adapter
     * with a second provider result.
     */
    @Override
    public void injectMembers(IntegralTaskPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
        injectAdapter(instance, adapter.get());
    }
}
