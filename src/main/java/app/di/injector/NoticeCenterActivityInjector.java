/*
 * Fills a NoticeCenterActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link NoticeCenterActivity}. */
public final class NoticeCenterActivityInjector implements MembersInjector<NoticeCenterActivity> {

    private final Provider<NoticeCenterPresenter> presenterProvider;

    /**
     * Stores the provider; it is first called in injectMembers.
     */
    public NoticeCenterActivityInjector(Provider<NoticeCenterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<NoticeCenterActivity> create(
            Provider<NoticeCenterPresenter> presenterProvider) {
        return new NoticeCenterActivityInjector(presenterProvider);
    }

    /**
     * Takes a presenter from the provider with get() on every call and hands it to
     * BaseActivityMembersInjector.injectPresenter.
     */
    @Override
    public void injectMembers(NoticeCenterActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
