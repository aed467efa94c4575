/*
 * Fills a NewsMusicActivity's dependencies from five javax.inject providers: presenter, Gson,
 * UserManageObserver, ShareObserver and TangramEngine. Construction only captures the providers.
 * Each injectMembers call draws one value from every provider with get() and passes it to a static
 * setter that assigns a public field. The Gson lands in a field named dataProvider and the engine
 * in one named contentHelper, so the activity's field names do not match these types.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsMusicPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;

import javax.inject.Provider;

/** Injects members to a {@link NewsMusicActivity}. */
public final class NewsMusicActivityInjector implements MembersInjector<NewsMusicActivity> {

    private final Provider<NewsMusicPresenter> presenterProvider;
    /**
     * Supplies the Gson that injectHelper writes into the activity's dataProvider field.
     */
    private final Provider<Gson> helperProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<ShareObserver> shareObserverProvider;
    /**
     * Supplies the TangramEngine that injectLoader writes into the activity's contentHelper field.
     */
    private final Provider<TangramEngine> loaderProvider;

    /**
     * Stores the five providers without fetching anything.
     */
    public NewsMusicActivityInjector(Provider<NewsMusicPresenter> presenterProvider,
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
    public static MembersInjector<NewsMusicActivity> create(Provider<NewsMusicPresenter> presenterProvider,
                                                            Provider<Gson> helperProvider,
                                                            Provider<UserManageObserver> userManageObserverProvider,
                                                            Provider<ShareObserver> shareObserverProvider,
                                                            Provider<TangramEngine> loaderProvider) {
        return new NewsMusicActivityInjector(
                presenterProvider, helperProvider, userManageObserverProvider, shareObserverProvider, loaderProvider);
    }

    /**
     * Assigns contentHelper with no checks; a null engine is stored as given.
     */
    public static void injectLoader(NewsMusicActivity newsMusicActivity, TangramEngine loader) {
        newsMusicActivity.contentHelper = loader;
    }

    public static void injectHelper(NewsMusicActivity newsMusicActivity, Gson helper) {
        newsMusicActivity.dataProvider = helper;
    }

    public static void injectShareObserver(NewsMusicActivity newsMusicActivity,
                                           ShareObserver shareObserver) {
        newsMusicActivity.shareObserver = shareObserver;
    }

    /**
     * Assigns userManageObserver directly; usable without a provider, and a null activity throws
     * NullPointerException.
     */
    public static void injectUserManageObserver(NewsMusicActivity newsMusicActivity,
                                                UserManageObserver userManageObserver) {
        newsMusicActivity.userManageObserver = userManageObserver;
    }

    /**
     * Order is presenter, Gson, user observer, share observer, engine. Each get() runs just before
     * its setter, so if the share observer provider throws, the presenter, Gson and user observer
     * are already set and contentHelper is not.
     */
    @Override
    public void injectMembers(NewsMusicActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectHelper(instance, helperProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
        injectShareObserver(instance, shareObserverProvider.get());
        injectLoader(instance, loaderProvider.get());
    }
}
