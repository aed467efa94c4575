/*
 * Fills a NewsDetailsActivity's dependencies from five javax.inject providers: presenter, Gson,
 * UserManageObserver, ShareObserver and TangramEngine. The injector holds the providers from
 * construction. Each injectMembers call draws one value from every provider with get() and hands
 * it to a static setter that assigns a public field of the activity. Gson and TangramEngine go to
 * fields named jsonService and exposureTracker, so a search by type rather than by field name
 * finds them.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;

import javax.inject.Provider;

/** Injects members to a {@link NewsDetailsActivity}. */
public final class NewsDetailsActivityInjector implements MembersInjector<NewsDetailsActivity> {

    private final Provider<NewsDetailsPresenter> presenterProvider;
    /**
     * Its Gson is stored by injectHelper in the activity's jsonService field.
     */
    private final Provider<Gson> helperProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<ShareObserver> shareObserverProvider;
    /**
     * Its TangramEngine is stored by injectLoader in the activity's exposureTracker field.
     */
    private final Provider<TangramEngine> loaderProvider;

    /**
     * Stores the five providers without calling any of them.
     */
    public NewsDetailsActivityInjector(Provider<NewsDetailsPresenter> presenterProvider,
                                       Provider<Gson> helperProvider,
                                       Provider<UserManageObserver> userManageObserverProvider,
                                       Provider<ShareObserver> shareObserverProvider,
                                       Provider<TangramEngine> loaderProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.shareObserverProvider = shareObserverProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<NewsDetailsActivity> create(
            Provider<NewsDetailsPresenter> presenterProvider, Provider<Gson> helperProvider,
            Provider<UserManageObserver> userManageObserverProvider,
            Provider<ShareObserver> shareObserverProvider,
            Provider<TangramEngine> loaderProvider) {
        return new NewsDetailsActivityInjector(presenterProvider, helperProvider,
                userManageObserverProvider, shareObserverProvider, loaderProvider);
    }

    public static void injectLoader(NewsDetailsActivity newsDetailsActivity, TangramEngine loader) {
        newsDetailsActivity.exposureTracker = loader;
    }

    public static void injectHelper(NewsDetailsActivity newsDetailsActivity, Gson helper) {
        newsDetailsActivity.jsonService = helper;
    }

    /**
     * Assigns shareObserver directly; like the other setters it can be used without a provider,
     * and a null activity throws NullPointerException.
     */
    public static void injectShareObserver(NewsDetailsActivity newsDetailsActivity,
                                           ShareObserver shareObserver) {
        newsDetailsActivity.shareObserver = shareObserver;
    }

    public static void injectUserManageObserver(NewsDetailsActivity newsDetailsActivity,
                                                UserManageObserver userManageObserver) {
        newsDetailsActivity.userManageObserver = userManageObserver;
    }

    /**
     * Order is presenter, Gson, user observer, share observer, engine; a provider that throws
     * stops the sequence, so the fields after it keep their old values while the ones before it
     * are already replaced.
     */
    @Override
    public void injectMembers(NewsDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectHelper(instance, helperProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
        injectShareObserver(instance, shareObserverProvider.get());
        injectLoader(instance, loaderProvider.get());
    }
}
