package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;

import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.m.b.e_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field-only injection for a NewsVideoPresenter that already exists. It sets the same seven values
 * as NewsVideoPresenterFactory.get(), minus the constructor step.
 */
public final class NewsVideoPresenterMembersInjector implements MembersInjector<NewsVideoPresenter> {

    private final Provider<UserManageObserver> userManageObserverProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<e_2> articleServiceProvider;

    private final Provider<f_2.b> shareProvider;

    private final Provider<g_2> shareRepositoryProvider;

    private final Provider<Article> articleProvider;

    private final Provider<ShareObserver> shareObserverProvider;

    public NewsVideoPresenterMembersInjector(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<e_2> articleServiceProvider, Provider<f_2.b> shareProvider, Provider<g_2> shareRepositoryProvider, Provider<Article> articleProvider, Provider<ShareObserver> shareObserverProvider) {
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.articleServiceProvider = articleServiceProvider;
        this.shareProvider = shareProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
        this.articleProvider = articleProvider;
        this.shareObserverProvider = shareObserverProvider;
    }

    public static MembersInjector<NewsVideoPresenter> create(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<e_2> articleServiceProvider, Provider<f_2.b> shareProvider, Provider<g_2> shareRepositoryProvider, Provider<Article> articleProvider, Provider<ShareObserver> shareObserverProvider) {
        return new NewsVideoPresenterMembersInjector(userManageObserverProvider, errorHandlerProvider, articleServiceProvider, shareProvider, shareRepositoryProvider, articleProvider, shareObserverProvider);
    }

    /**
     * Each setter writes a public field of the presenter directly and keeps a null argument as
     * null.
     */
    public static void setArticle(NewsVideoPresenter instance, Article article) {
        instance.article = article;
    }

    public static void setShare(NewsVideoPresenter instance, f_2.b share) {
        instance.share = share;
    }

    public static void setShareRepository(NewsVideoPresenter instance, g_2 shareRepository) {
        instance.shareRepository = shareRepository;
    }

    public static void setArticleService(NewsVideoPresenter instance, e_2 articleService) {
        instance.articleService = articleService;
    }

    public static void setShareObserver(NewsVideoPresenter instance, ShareObserver shareObserver) {
        instance.shareObserver = shareObserver;
    }

    @Override
    public void injectMembers(NewsVideoPresenter instance) {
        // The two fields handled by SatisticsPresenterMembersInjector are filled before the
        // NewsVideoPresenter fields, in the same order the factory uses.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        setArticleService(instance, articleServiceProvider.get());
        setShare(instance, shareProvider.get());
        setShareRepository(instance, shareRepositoryProvider.get());
        // This replaces the article field with a new provider result. On a presenter that was
        // built with an Article, the field may no longer match the constructor argument.
        setArticle(instance, articleProvider.get());
        setShareObserver(instance, shareObserverProvider.get());
    }
}
