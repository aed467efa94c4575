/*
 * Fills a ChangePasswordActivity's presenter and UserManageObserver from two javax.inject
 * providers, fetching a value from each with get() every time injectMembers runs.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.ChangePasswordPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ChangePasswordActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link ChangePasswordActivity}. */
public final class ChangePasswordActivityInjector
        implements MembersInjector<ChangePasswordActivity> {

    private final Provider<ChangePasswordPresenter> presenterProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    /**
     * Keeps both providers unused until injection; construction never calls get().
     */
    public ChangePasswordActivityInjector(Provider<ChangePasswordPresenter> presenterProvider,
                                          Provider<UserManageObserver> userManageObserverProvider) {
        this.presenterProvider = presenterProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Static factory doing the same as the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<ChangePasswordActivity> create(
            Provider<ChangePasswordPresenter> presenterProvider,
            Provider<UserManageObserver> userManageObserverProvider) {
        return new ChangePasswordActivityInjector(presenterProvider, userManageObserverProvider);
    }

    /**
     * Assigns the public userManageObserver field directly, so it works without a provider; a null
     * activity throws NullPointerException.
     */
    public static void injectUserManageObserver(ChangePasswordActivity changePasswordActivity,
                                                UserManageObserver userManageObserver) {
        changePasswordActivity.userManageObserver = userManageObserver;
    }

    /**
     * The presenter goes first, through BaseActivityMembersInjector, then the observer; if
     * presenterProvider.get() throws, the observer field is never set.
     */
    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }
}
