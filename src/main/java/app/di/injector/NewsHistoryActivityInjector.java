/*
 * Fills a NewsHistoryActivity's presenter and UserManageObserver from two javax.inject providers,
 * taking one value from each with get() on every injectMembers call.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link NewsHistoryActivity}. */
public final class NewsHistoryActivityInjector implements MembersInjector<NewsHistoryActivity> {

    private final Provider<NewsHistoryPresenter> presenterProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;

    /**
     * Captures both providers; neither is called before injection.
     */
    public NewsHistoryActivityInjector(Provider<NewsHistoryPresenter> presenterProvider,
                                       Provider<UserManageObserver> userManageObserverProvider) {
        this.presenterProvider = presenterProvider;
        this.userManageObserverProvider = userManageObserverProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<NewsHistoryActivity> create(
            Provider<NewsHistoryPresenter> presenterProvider,
            Provider<UserManageObserver> userManageObserverProvider) {
        return new NewsHistoryActivityInjector(presenterProvider, userManageObserverProvider);
    }

    /**
     * Assigns the public userManageObserver field directly, so a caller can set it without a
     * provider; a null activity throws NullPointerException.
     */
    public static void injectUserManageObserver(NewsHistoryActivity newsHistoryActivity,
                                                UserManageObserver userManageObserver) {
        newsHistoryActivity.userManageObserver = userManageObserver;
    }

    /**
     * Presenter first through BaseActivityMembersInjector, then the observer; a failing presenter
     * provider leaves the observer field unset.
     */
    @Override
    public void injectMembers(NewsHistoryActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
    }
}
