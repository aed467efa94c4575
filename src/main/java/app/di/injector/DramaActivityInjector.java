/*
 * Fills a DramaActivity's dependencies from five javax.inject providers: presenter, Article,
 * UserManageObserver, ShareObserver and TangramEngine. Each injectMembers call takes one value
 * from every provider with get() and passes it to a static setter that assigns a public field, so
 * the Article entity is also supplied by a provider. The setters can also be called directly to
 * set a single field.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.DramaPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

/** Injects members to a {@link DramaActivity}. */
public final class DramaActivityInjector implements MembersInjector<DramaActivity> {

    private final Provider<DramaPresenter> presenterProvider;
    /**
     * Supplies the Article that injectArticle stores in the activity's article field.
     */
    private final Provider<Article> articleProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<ShareObserver> shareObserverProvider;
    /**
     * Its TangramEngine is stored by injectLoader in the activity's videoPlayerComponent field.
     */
    private final Provider<TangramEngine> loaderProvider;

    /**
     * Captures the five providers; no get() happens until injectMembers.
     */
    public DramaActivityInjector(Provider<DramaPresenter> presenterProvider,
                                 Provider<Article> articleProvider,
                                 Provider<UserManageObserver> userManageObserverProvider,
                                 Provider<ShareObserver> shareObserverProvider,
                                 Provider<TangramEngine> loaderProvider) {
        this.presenterProvider = presenterProvider;
        this.articleProvider = articleProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.shareObserverProvider = shareObserverProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<DramaActivity> create(
            Provider<DramaPresenter> presenterProvider, Provider<Article> articleProvider,
            Provider<UserManageObserver> userManageObserverProvider,
            Provider<ShareObserver> shareObserverProvider,
            Provider<TangramEngine> loaderProvider) {
        return new DramaActivityInjector(presenterProvider, articleProvider,
                userManageObserverProvider, shareObserverProvider, loaderProvider);
    }

    /**
     * Assigns article directly; a null activity throws NullPointerException.
     */
    public static void injectArticle(DramaActivity dramaActivity, Article article) {
        dramaActivity.article = article;
    }

    public static void injectLoader(DramaActivity dramaActivity, TangramEngine loader) {
        dramaActivity.videoPlayerComponent = loader;
    }

    public static void injectShareObserver(DramaActivity dramaActivity,
                                           ShareObserver shareObserver) {
        dramaActivity.shareObserver = shareObserver;
    }

    public static void injectUserManageObserver(DramaActivity dramaActivity,
                                                UserManageObserver userManageObserver) {
        // The value is stored in the userObserver field.
        dramaActivity.userObserver = userManageObserver;
    }

    /**
     * Order is presenter, article, user observer, share observer, engine; an exception from any
     * get() stops the sequence, leaving the later fields unassigned and the earlier ones set.
     */
    @Override
    public void injectMembers(DramaActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectArticle(instance, articleProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
        injectShareObserver(instance, shareObserverProvider.get());
        injectLoader(instance, loaderProvider.get());
    }
}
