/*
 * Fills a PayRecordActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.PayRecordPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link PayRecordActivity}. */
public final class PayRecordActivityInjector implements MembersInjector<PayRecordActivity> {

    private final Provider<PayRecordPresenter> presenterProvider;

    /**
     * Holds the provider; no value is fetched until injectMembers.
     */
    public PayRecordActivityInjector(Provider<PayRecordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PayRecordActivity> create(
            Provider<PayRecordPresenter> presenterProvider) {
        return new PayRecordActivityInjector(presenterProvider);
    }

    /**
     * Calls get() on each injection, so the presenter may be new or shared depending on the
     * provider, and passes it to BaseActivityMembersInjector.injectPresenter.
     */
    @Override
    public void injectMembers(PayRecordActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
