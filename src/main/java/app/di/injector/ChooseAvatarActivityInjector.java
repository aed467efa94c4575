/*
 * Fills a ChooseAvatarActivity's presenter from one javax.inject provider, the only dependency
 * this screen receives.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ChooseAvatarActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link ChooseAvatarActivity}. */
public final class ChooseAvatarActivityInjector implements MembersInjector<ChooseAvatarActivity> {

    private final Provider<ChooseAvatarPresenter> presenterProvider;

    /**
     * Holds the provider; get() is deferred to injectMembers.
     */
    public ChooseAvatarActivityInjector(Provider<ChooseAvatarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseAvatarActivity> create(
            Provider<ChooseAvatarPresenter> presenterProvider) {
        return new ChooseAvatarActivityInjector(presenterProvider);
    }

    /**
     * Fetches a presenter with get() on every call, so injecting twice may assign a different
     * instance depending on the provider, and passes it to
     * BaseActivityMembersInjector.injectPresenter.
     */
    @Override
    public void injectMembers(ChooseAvatarActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
