/*
 * Fills a FeedbackActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.FeedbackActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link FeedbackActivity}. */
public final class FeedbackActivityInjector implements MembersInjector<FeedbackActivity> {

    private final Provider<FeedbackPresenter> presenterProvider;

    /**
     * Stores the provider without calling it.
     */
    public FeedbackActivityInjector(Provider<FeedbackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<FeedbackActivity> create(
            Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivityInjector(presenterProvider);
    }

    /**
     * Calls get() on each injection and hands the result to
     * BaseActivityMembersInjector.injectPresenter; if get() throws, injectPresenter is not
     * reached.
     */
    @Override
    public void injectMembers(FeedbackActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
