/*
 * Fills a RadioWithTvTabsActivity's presenter and UserManageObserver from two javax.inject
 * providers, taking one value from each with get() on every injectMembers call.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTvTabsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link RadioWithTvTabsActivity}. */
public final class RadioWithTvTabsActivityInjector
        implements MembersInjector<RadioWithTvTabsActivity> {

    private final Provider<RadioWithTvTabsPresenter> presenterProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    /**
     * Keeps both providers; construction never calls get().
     */
    public RadioWithTvTabsActivityInjector(Provider<RadioWithTvTabsPresenter> presenterProvider,
                                           Provider<UserManageObserver> userManageObserverProvider) {
        this.presenterProvider = presenterProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<RadioWithTvTabsActivity> create(
            Provider<RadioWithTvTabsPresenter> presenterProvider,
            Provider<UserManageObserver> userManageObserverProvider) {
        return new RadioWithTvTabsActivityInjector(presenterProvider, userManageObserverProvider);
    }

    /**
     * Assigns the public userManageObserver field directly, so it can be set without a provider; a
     * null activity throws NullPointerException.
     */
    public static void injectUserManageObserver(RadioWithTvTabsActivity radioWithTvTabsActivity,
                                                UserManageObserver userManageObserver) {
        radioWithTvTabsActivity.userManageObserver = userManageObserver;
    }

    /**
     * Presenter first through BaseActivityMembersInjector, then the observer; if the presenter
     * provider throws, the observer field is left unset.
     */
    @Override
    public void injectMembers(RadioWithTvTabsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }
}
