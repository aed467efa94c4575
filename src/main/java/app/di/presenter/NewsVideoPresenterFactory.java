/*
 * Assembles NewsVideoPresenter objects from nine providers. get() constructs one with the model,
 * view and article, then injects two fields through SatisticsPresenterMembersInjector and five
 * through NewsVideoPresenterMembersInjector's static setters. The article provider is queried
 * twice, once for the constructor and once for setArticle. Each get() call therefore yields a new
 * presenter whose fields come from fresh provider calls.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsVideoPresenterFactory implements Factory<NewsVideoPresenter> {

    private final Provider<BroadcastDetailContract2.Model> modelProvider;

    private final Provider<BroadcastDetailContract2.View2> viewProvider;

    private final Provider<Article> articleProvider;

    private final Provider<UserManageObserver> userManageObserverProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies a Gson that get() hands to setArticleService, which stores it in dataManager.
     */
    private final Provider<Gson> serviceProvider;

    /**
     * Supplies a TangramBuilder.InnerBuilder, which setShare stores in the presenter's
     * playerController field.
     */
    private final Provider<TangramBuilder.InnerBuilder> shareDialogProvider;

    /**
     * Supplies the TangramEngine that setShareRepository writes into tangramEngine.
     */
    private final Provider<TangramEngine> shareRepositoryProvider;

    private final Provider<ShareObserver> shareObserverProvider;

    public NewsVideoPresenterFactory(Provider<BroadcastDetailContract2.Model> modelProvider, Provider<BroadcastDetailContract2.View2> viewProvider, Provider<Article> articleProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> serviceProvider, Provider<TangramBuilder.InnerBuilder> shareDialogProvider, Provider<TangramEngine> shareRepositoryProvider, Provider<ShareObserver> shareObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.articleProvider = articleProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.serviceProvider = serviceProvider;
        this.shareDialogProvider = shareDialogProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
        this.shareObserverProvider = shareObserverProvider;
    }

    public static NewsVideoPresenterFactory create(Provider<BroadcastDetailContract2.Model> modelProvider, Provider<BroadcastDetailContract2.View2> viewProvider, Provider<Article> articleProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> serviceProvider, Provider<TangramBuilder.InnerBuilder> shareDialogProvider, Provider<TangramEngine> shareRepositoryProvider, Provider<ShareObserver> shareObserverProvider) {
        return new NewsVideoPresenterFactory(modelProvider, viewProvider, articleProvider, userManageObserverProvider, errorHandlerProvider, serviceProvider, shareDialogProvider, shareRepositoryProvider, shareObserverProvider);
    }

    /**
     * Passes the article to the constructor as well. get() assigns the article field again later,
     * from a second provider call.
     */
    public static NewsVideoPresenter newInstance(BroadcastDetailContract2.Model model, BroadcastDetailContract2.View2 view, Article article) {
        return new NewsVideoPresenter(model, view, article);
    }

    @Override
    public NewsVideoPresenter get() {
        // The constructor runs before any of the seven field injections below, so it cannot see
        // their values.
        NewsVideoPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), articleProvider.get());
        // These two injections come from SatisticsPresenterMembersInjector rather than this
        // presenter's own injector, and they precede the presenter-specific setters.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Applies the five presenter-specific setters in the same order as
        // NewsVideoPresenterMembersInjector.injectMembers.
        NewsVideoPresenterMembersInjector.setArticleService(instance, serviceProvider.get());
        NewsVideoPresenterMembersInjector.setShare(instance, shareDialogProvider.get());
        NewsVideoPresenterMembersInjector.setShareRepository(instance, shareRepositoryProvider.get());
        // Overwrites the article field with a second value from articleProvider. If the provider
        // returns a new object each time, this is a different instance from the constructor's
        // article.
        NewsVideoPresenterMembersInjector.setArticle(instance, articleProvider.get());
        NewsVideoPresenterMembersInjector.setShareObserver(instance, shareObserverProvider.get());
        return instance;
    }
}
