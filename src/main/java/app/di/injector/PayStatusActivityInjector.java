/*
 * Fills a PayStatusActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link PayStatusActivity}. */
public final class PayStatusActivityInjector implements MembersInjector<PayStatusActivity> {

    private final Provider<PayStatusPresenter> presenterProvider;

    /**
     * Holds the provider; no value is fetched until injectMembers.
     */
    public PayStatusActivityInjector(Provider<PayStatusPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PayStatusActivity> create(
            Provider<PayStatusPresenter> presenterProvider) {
        return new PayStatusActivityInjector(presenterProvider);
    }

    /**
     * Calls get() once per injection and passes the presenter to
     * BaseActivityMembersInjector.injectPresenter; if get() throws, that call is never made.
     */
    @Override
    public void injectMembers(PayStatusActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
