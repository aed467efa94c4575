/*
 * Fills a NewsVideoActivity's dependencies from five javax.inject providers: presenter, Article,
 * ImageLoader, UserManageObserver and ShareObserver. The providers are kept from construction.
 * Each injectMembers call pulls one value from every provider with get() and passes it to a static
 * setter that assigns a public field of the activity. The Article entity is supplied by a
 * provider, like the services.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

/** Injects members to a {@link NewsVideoActivity}. */
public final class NewsVideoActivityInjector implements MembersInjector<NewsVideoActivity> {

    private final Provider<NewsVideoPresenter> presenterProvider;
    /**
     * Supplies the Article that injectArticle stores in the activity's article field.
     */
    private final Provider<Article> articleProvider;
    /**
     * Despite its name this provider yields the ImageLoader, which reaches the activity through
     * injectData.
     */
    private final Provider<ImageLoader> dataProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<ShareObserver> shareObserverProvider;

    /**
     * Stores the five providers; no get() is called here.
     */
    public NewsVideoActivityInjector(Provider<NewsVideoPresenter> presenterProvider,
                                     Provider<Article> articleProvider,
                                     Provider<ImageLoader> dataProvider,
                                     Provider<UserManageObserver> userManageObserverProvider,
                                     Provider<ShareObserver> shareObserverProvider) {
        this.presenterProvider = presenterProvider;
        this.articleProvider = articleProvider;
        this.dataProvider = dataProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.shareObserverProvider = shareObserverProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<NewsVideoActivity> create(Provider<NewsVideoPresenter> presenterProvider,
                                                            Provider<Article> articleProvider,
                                                            Provider<ImageLoader> dataProvider,
                                                            Provider<UserManageObserver> userManageObserverProvider,
                                                            Provider<ShareObserver> shareObserverProvider) {
        return new NewsVideoActivityInjector(presenterProvider, articleProvider, dataProvider, userManageObserverProvider, shareObserverProvider);
    }

    /**
     * Assigns article directly; a null activity throws NullPointerException.
     */
    public static void injectArticle(NewsVideoActivity newsVideoActivity, Article article) {
        newsVideoActivity.article = article;
    }

    /**
     * The ImageLoader value is written to the imageLoader field.
     */
    public static void injectData(NewsVideoActivity newsVideoActivity, ImageLoader imageLoader) {
        newsVideoActivity.imageLoader = imageLoader;
    }

    /**
     * Assigns shareObserver; the setters may be called in any order when used by hand, since each
     * touches one field.
     */
    public static void injectShareObserver(NewsVideoActivity newsVideoActivity,
                                           ShareObserver shareObserver) {
        newsVideoActivity.shareObserver = shareObserver;
    }

    public static void injectUserManageObserver(NewsVideoActivity newsVideoActivity,
                                                UserManageObserver userManageObserver) {
        newsVideoActivity.userManageObserver = userManageObserver;
    }

    /**
     * Order is presenter, article, image loader, user observer, share observer; the user observer
     * is injected before the share observer even though their setters are declared the other way
     * round. A provider that throws leaves every later field unassigned.
     */
    @Override
    public void injectMembers(NewsVideoActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectArticle(instance, articleProvider.get());
        injectData(instance, dataProvider.get());
        injectUserManageObserver(instance, userManageObserverProvider.get());
        injectShareObserver(instance, shareObserverProvider.get());
    }
}
