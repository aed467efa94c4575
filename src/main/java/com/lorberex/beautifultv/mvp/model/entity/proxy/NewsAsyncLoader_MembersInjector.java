/*
 * Sets the four @Inject fields of an existing NewsAsyncLoader. injectMembers draws one value from
 * each provider and assigns the model, engine, root view and error handler in that order. Each
 * assignment goes through a static inject method that writes the public field directly. Those
 * static methods take no providers, so NewsAsyncLoader_Factory calls them to fill a newly built
 * loader.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import app.contract.ArticleListContract;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsAsyncLoader_MembersInjector implements MembersInjector<NewsAsyncLoader> {
    private final Provider<ArticleListContract.Model> mModelProvider;

    private final Provider<TangramEngine> engineProvider;

    private final Provider<ArticleListContract.View2> mRootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public NewsAsyncLoader_MembersInjector(
            Provider<ArticleListContract.Model> mModelProvider,
            Provider<TangramEngine> engineProvider,
            Provider<ArticleListContract.View2> mRootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mModelProvider = mModelProvider;
        this.engineProvider = engineProvider;
        this.mRootViewProvider = mRootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    /**
     * Only wraps the four providers; their values are read when injectMembers runs.
     */
    public static MembersInjector<NewsAsyncLoader> create(
            Provider<ArticleListContract.Model> mModelProvider,
            Provider<TangramEngine> engineProvider,
            Provider<ArticleListContract.View2> mRootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new NewsAsyncLoader_MembersInjector(
                mModelProvider, engineProvider, mRootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Each static setter overwrites its field unconditionally, so calling it again replaces the
     * earlier value.
     */
    public static void injectEngine(NewsAsyncLoader instance, TangramEngine engine) {
        instance.engine = engine;
    }

    public static void injectMErrorHandler(
            NewsAsyncLoader instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMModel(NewsAsyncLoader instance, ArticleListContract.Model mModel) {
        instance.mModel = mModel;
    }

    public static void injectMRootView(
            NewsAsyncLoader instance, ArticleListContract.View2 mRootView) {
        instance.mRootView = mRootView;
    }

    /**
     * Must run before loadData, because every loading path reads these fields.
     */
    @Override
    public void injectMembers(NewsAsyncLoader instance) {
        injectMModel(instance, mModelProvider.get());
        injectEngine(instance, engineProvider.get());
        injectMRootView(instance, mRootViewProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }
}
