/*
 * Injects seven fields into an existing NewsVideoPresenter. The user-manage observer and error
 * handler are set through SatisticsPresenterMembersInjector, and the other five through this
 * class's static setters. Those setters are shared with NewsVideoPresenterFactory, which calls
 * them after construction. injectMembers asks each provider once per call and writes in a fixed
 * order, so repeated injection replaces every field.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsVideoPresenterMembersInjector implements MembersInjector<NewsVideoPresenter> {

    private final Provider<UserManageObserver> userManageObserverProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Gson> articleServiceProvider;

    private final Provider<TangramBuilder.InnerBuilder> shareProvider;

    private final Provider<TangramEngine> shareRepositoryProvider;

    private final Provider<Article> articleProvider;

    private final Provider<ShareObserver> shareObserverProvider;

    public NewsVideoPresenterMembersInjector(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> articleServiceProvider, Provider<TangramBuilder.InnerBuilder> shareProvider, Provider<TangramEngine> shareRepositoryProvider, Provider<Article> articleProvider, Provider<ShareObserver> shareObserverProvider) {
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.articleServiceProvider = articleServiceProvider;
        this.shareProvider = shareProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
        this.articleProvider = articleProvider;
        this.shareObserverProvider = shareObserverProvider;
    }

    public static MembersInjector<NewsVideoPresenter> create(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> articleServiceProvider, Provider<TangramBuilder.InnerBuilder> shareProvider, Provider<TangramEngine> shareRepositoryProvider, Provider<Article> articleProvider, Provider<ShareObserver> shareObserverProvider) {
        return new NewsVideoPresenterMembersInjector(userManageObserverProvider, errorHandlerProvider, articleServiceProvider, shareProvider, shareRepositoryProvider, articleProvider, shareObserverProvider);
    }

    /**
     * Writes the article field directly. Because the presenter is in another package, every field
     * these setters touch must be public.
     */
    public static void setArticle(NewsVideoPresenter instance, Article article) {
        instance.article = article;
    }

    /**
     * Stores the TangramBuilder.InnerBuilder in playerController, as the assignment shows.
     */
    public static void setShare(NewsVideoPresenter instance, TangramBuilder.InnerBuilder share) {
        instance.playerController = share;
    }

    public static void setShareRepository(NewsVideoPresenter instance, TangramEngine shareRepository) {
        instance.tangramEngine = shareRepository;
    }

    /**
     * The Gson instance is kept in the presenter's dataManager field.
     */
    public static void setArticleService(NewsVideoPresenter instance, Gson articleService) {
        instance.dataManager = articleService;
    }

    public static void setShareObserver(NewsVideoPresenter instance, ShareObserver shareObserver) {
        instance.shareObserver = shareObserver;
    }

    /**
     * Order matters only in that a throwing provider stops injection, leaving every later field
     * unset.
     */
    @Override
    public void injectMembers(NewsVideoPresenter instance) {
        // The two fields set here are handled by SatisticsPresenterMembersInjector, so they come
        // before this class's own setters, matching NewsVideoPresenterFactory.get().
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        setArticleService(instance, articleServiceProvider.get());
        setShare(instance, shareProvider.get());
        setShareRepository(instance, shareRepositoryProvider.get());
        // The article is injected late, after the Tangram engine. Code that reads article from
        // another injected object during injection would still see the earlier value.
        setArticle(instance, articleProvider.get());
        setShareObserver(instance, shareObserverProvider.get());
    }
}
