/*
 * Produces a new NewsPresenter on each get call from eleven providers. Six values go into the
 * constructor. NewsPresenterMembersInjector's static setters then write nine fields: the four
 * non-contract constructor values again, plus Gson, the async loader, the Tangram inner builder,
 * the Tangram engine and the database. Each get asks every provider afresh, and the factory holds
 * no presenter between calls. newInstance runs only the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.proxy.NewsAsyncLoader;
import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import app.contract.ArticleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the eleven providers unchanged for the factory's lifetime; create and the constructor only
 * store them.
 */
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final Provider<ArticleListContract.Model> modelProvider;
    private final Provider<ArticleListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<NewsAsyncLoader> newsAsyncLoaderProvider;
    private final Provider<TangramBuilder.InnerBuilder> innerBuilderProvider;
    private final Provider<TangramEngine> tangramEngineProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public NewsPresenterFactory(Provider<ArticleListContract.Model> modelProvider, Provider<ArticleListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<NewsAsyncLoader> newsAsyncLoaderProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.newsAsyncLoaderProvider = newsAsyncLoaderProvider;
        this.innerBuilderProvider = innerBuilderProvider;
        this.tangramEngineProvider = tangramEngineProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static NewsPresenterFactory create(Provider<ArticleListContract.Model> modelProvider, Provider<ArticleListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<NewsAsyncLoader> newsAsyncLoaderProvider, Provider<TangramBuilder.InnerBuilder> innerBuilderProvider, Provider<TangramEngine> tangramEngineProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new NewsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, newsAsyncLoaderProvider, innerBuilderProvider, tangramEngineProvider, appDatabaseProvider);
    }

    @Override
    public NewsPresenter get() {
        // The constructor runs first, so the fields set below hold their default or
        // constructor-assigned values until the following lines execute.
        NewsPresenter newsPresenter = new NewsPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // These four providers were already asked once for the constructor and are asked again
        // here. The injected fields match the constructor arguments only if those providers return
        // shared instances.
        NewsPresenterMembersInjector.injectErrorHandler(newsPresenter, rxErrorHandlerProvider.get());
        NewsPresenterMembersInjector.injectApplication(newsPresenter, applicationProvider.get());
        NewsPresenterMembersInjector.injectImageLoader(newsPresenter, imageLoaderProvider.get());
        NewsPresenterMembersInjector.injectAppManager(newsPresenter, appManagerProvider.get());
        // The remaining five dependencies reach the presenter only through field injection, so a
        // presenter built by newInstance lacks them.
        NewsPresenterMembersInjector.injectGson(newsPresenter, gsonProvider.get());
        NewsPresenterMembersInjector.injectNewsAsyncLoader(newsPresenter, newsAsyncLoaderProvider.get());
        NewsPresenterMembersInjector.injectInnerBuilder(newsPresenter, innerBuilderProvider.get());
        NewsPresenterMembersInjector.injectTangramEngine(newsPresenter, tangramEngineProvider.get());
        NewsPresenterMembersInjector.injectAppDatabase(newsPresenter, appDatabaseProvider.get());
        return newsPresenter;
    }

    /**
     * Takes the six constructor arguments only. Gson, the async loader, the inner builder, the
     * engine and the database must be set afterwards by the caller, for example with the static
     * setters of NewsPresenterMembersInjector.
     */
    public static NewsPresenter newInstance(ArticleListContract.Model model, ArticleListContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new NewsPresenter(model, view, errorHandler, application, imageLoader, appManager);
    }
}
