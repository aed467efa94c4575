/*
 * Fills a ForgetActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.ForgetPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link ForgetActivity}. */
public final class ForgetActivityInjector implements MembersInjector<ForgetActivity> {

    private final Provider<ForgetPresenter> presenterProvider;

    /**
     * Only stores the provider; the first get() happens in injectMembers.
     */
    public ForgetActivityInjector(Provider<ForgetPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<ForgetActivity> create(
            Provider<ForgetPresenter> presenterProvider) {
        return new ForgetActivityInjector(presenterProvider);
    }

    /**
     * Takes one presenter from the provider per call and passes it to
     * BaseActivityMembersInjector.injectPresenter.
     */
    @Override
    public void injectMembers(ForgetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
