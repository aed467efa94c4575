/*
 * Builds NewsAsyncLoader instances for Dagger. get() creates a loader with the empty constructor
 * and then fills its model, engine, root view and error handler fields from the four providers, in
 * that order, through the static setters of NewsAsyncLoader_MembersInjector. create() only wraps
 * the providers, and newInstance() returns a loader whose four fields are still null.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import app.contract.ArticleListContract;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsAsyncLoader_Factory implements Factory<NewsAsyncLoader> {
    /**
     * The providers themselves are held, not their values, so nothing is resolved until get() is
     * called.
     */
    private final Provider<ArticleListContract.Model> mModelProvider;

    private final Provider<TangramEngine> engineProvider;

    private final Provider<ArticleListContract.View2> mRootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public NewsAsyncLoader_Factory(
            Provider<ArticleListContract.Model> mModelProvider,
            Provider<TangramEngine> engineProvider,
            Provider<ArticleListContract.View2> mRootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mModelProvider = mModelProvider;
        this.engineProvider = engineProvider;
        this.mRootViewProvider = mRootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static NewsAsyncLoader_Factory create(
            Provider<ArticleListContract.Model> mModelProvider,
            Provider<TangramEngine> engineProvider,
            Provider<ArticleListContract.View2> mRootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new NewsAsyncLoader_Factory(
                mModelProvider, engineProvider, mRootViewProvider, mErrorHandlerProvider);
    }

    public static NewsAsyncLoader newInstance() {
        return new NewsAsyncLoader();
    }

    /**
     * Each call draws a value from every provider; whether those values are shared objects depends
     * on how the providers are scoped.
     */
    @Override
    public NewsAsyncLoader get() {
        NewsAsyncLoader instance = newInstance();
        NewsAsyncLoader_MembersInjector.injectMModel(instance, mModelProvider.get());
        NewsAsyncLoader_MembersInjector.injectEngine(instance, engineProvider.get());
        NewsAsyncLoader_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        NewsAsyncLoader_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }
}
