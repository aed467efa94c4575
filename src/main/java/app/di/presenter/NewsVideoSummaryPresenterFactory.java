/*
 * Builds NewsVideoSummaryPresenter objects. get() calls the three-argument constructor with model,
 * view and article, then sets five fields through NewsVideoSummaryPresenterMembersInjector's
 * static inject methods. The eight providers are fixed when the factory is made, and each is asked
 * exactly once per get(). Every get() call creates a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;

import app.contract.BroadcastRelateContract;
import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsVideoSummaryPresenterFactory implements Factory<NewsVideoSummaryPresenter> {

    private final Provider<BroadcastRelateContract.Model> modelProvider;

    private final Provider<BroadcastRelateContract.View2> viewProvider;

    private final Provider<Article> articleProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader that get() passes to injectSource.
     */
    private final Provider<ImageLoader> serviceManagerProvider;

    /**
     * Supplies the AppManager that get() passes to injectFetcher.
     */
    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    /**
     * Supplies the TangramEngine that get() passes to injectLoader.
     */
    private final Provider<TangramEngine> shareRepositoryProvider;

    public NewsVideoSummaryPresenterFactory(Provider<BroadcastRelateContract.Model> modelProvider, Provider<BroadcastRelateContract.View2> viewProvider, Provider<Article> articleProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider, Provider<TangramEngine> shareRepositoryProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.articleProvider = articleProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
    }

    public static NewsVideoSummaryPresenterFactory create(Provider<BroadcastRelateContract.Model> modelProvider, Provider<BroadcastRelateContract.View2> viewProvider, Provider<Article> articleProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider, Provider<TangramEngine> shareRepositoryProvider) {
        return new NewsVideoSummaryPresenterFactory(modelProvider, viewProvider, articleProvider, errorHandlerProvider, applicationProvider, serviceManagerProvider, cacheManagerProvider, shareRepositoryProvider);
    }

    /**
     * Builds a presenter with only model, view and article. The five fields set in get() are
     * absent from a presenter created solely through this method.
     */
    public static NewsVideoSummaryPresenter newInstance(BroadcastRelateContract.Model model, BroadcastRelateContract.View2 view, Article article) {
        return new NewsVideoSummaryPresenter(model, view, article);
    }

    @Override
    public NewsVideoSummaryPresenter get() {
        // Construction comes first, so the five inject calls that follow target a live object, and
        // the constructor cannot depend on those fields.
        NewsVideoSummaryPresenter instance = newInstance(modelProvider.get(), viewProvider.get(), articleProvider.get());
        // Error handler and application are injected as fields only; unlike some sibling
        // factories, they are not passed to the constructor here.
        NewsVideoSummaryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NewsVideoSummaryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Three more values follow: the ImageLoader to injectSource, the AppManager to
        // injectFetcher and the TangramEngine to injectLoader.
        NewsVideoSummaryPresenterMembersInjector.injectSource(instance, serviceManagerProvider.get());
        NewsVideoSummaryPresenterMembersInjector.injectFetcher(instance, cacheManagerProvider.get());
        NewsVideoSummaryPresenterMembersInjector.injectLoader(instance, shareRepositoryProvider.get());
        return instance;
    }
}
