/*
 * Fills a PayOrderActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link PayOrderActivity}. */
public final class PayOrderActivityInjector implements MembersInjector<PayOrderActivity> {

    private final Provider<PayOrderPresenter> presenterProvider;

    /**
     * Holds the provider without calling it.
     */
    public PayOrderActivityInjector(Provider<PayOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PayOrderActivity> create(
            Provider<PayOrderPresenter> presenterProvider) {
        return new PayOrderActivityInjector(presenterProvider);
    }

    /**
     * Each injection calls get() once and passes the presenter to
     * BaseActivityMembersInjector.injectPresenter; a throwing provider stops it before that call.
     */
    @Override
    public void injectMembers(PayOrderActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
