/*
 * Builds a LiveDetailListAsyncLoader for Dagger by calling its empty constructor and then setting
 * its five injected fields from stored providers. Each get() yields a new instance and requests a
 * value from every provider again. Assignment goes through
 * LiveDetailListAsyncLoader_MembersInjector's static methods, so the factory and injector share
 * one way of writing each field.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.BaseNews;

import app.contract.ImageTextContract;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDetailListAsyncLoader_Factory
    implements Factory<LiveDetailListAsyncLoader> {
  private final Provider<ImageTextContract.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageTextContract.Model> mModelProvider;

  private final Provider<BaseNews> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public LiveDetailListAsyncLoader_Factory(
      Provider<ImageTextContract.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageTextContract.Model> mModelProvider,
      Provider<BaseNews> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mModelProvider = mModelProvider;
    this.baseNewsProvider = baseNewsProvider;
    this.engineProvider = engineProvider;
  }

  /**
   * Static equivalent of the constructor; providers are kept but not called until get().
   */
  public static LiveDetailListAsyncLoader_Factory create(
      Provider<ImageTextContract.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageTextContract.Model> mModelProvider,
      Provider<BaseNews> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new LiveDetailListAsyncLoader_Factory(
        mRootViewProvider,
        mErrorHandlerProvider,
        mModelProvider,
        baseNewsProvider,
        engineProvider);
  }

  /**
   * The instance returned here has no injected fields set, so its paged loadData cannot run until
   * they are filled.
   */
  public static LiveDetailListAsyncLoader newInstance() {
    return new LiveDetailListAsyncLoader();
  }

  @Override
  public LiveDetailListAsyncLoader get() {
    // Fields are filled in the order view, error handler, model, BaseNews, engine, each from a
    // single provider call.
    LiveDetailListAsyncLoader instance = newInstance();
    LiveDetailListAsyncLoader_MembersInjector.injectMRootView(
        instance, mRootViewProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectMModel(instance, mModelProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectBaseNews(instance, baseNewsProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectEngine(instance, engineProvider.get());
    return instance;
  }
}
