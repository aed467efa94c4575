/*
 * Builds a CommentProxy for Dagger by calling the no-argument constructor and then filling its
 * five injected fields from the providers held since construction. Each get() creates a new
 * instance and asks every provider for a value again, so sharing depends only on the providers'
 * own scoping. The field setting is delegated to CommentProxy_MembersInjector's static methods,
 * which keeps one assignment routine for both paths.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentProxy_Factory implements Factory<CommentProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public CommentProxy_Factory(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    this.mModelProvider = mModelProvider;
    this.mRootViewProvider = mRootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.baseNewsProvider = baseNewsProvider;
    this.engineProvider = engineProvider;
  }

  /**
   * Static entry equivalent to the constructor; the providers are only stored, and nothing is
   * requested from them until get().
   */
  public static CommentProxy_Factory create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new CommentProxy_Factory(
        mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * The returned object has every injected field still null; only get() fills them.
   */
  public static CommentProxy newInstance() {
    return new CommentProxy();
  }

  @Override
  public CommentProxy get() {
    // Model, view, error handler, article and engine are assigned in that order, one provider call
    // each.
    CommentProxy instance = newInstance();
    CommentProxy_MembersInjector.injectMModel(instance, mModelProvider.get());
    CommentProxy_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    CommentProxy_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentProxy_MembersInjector.injectBaseNews(instance, baseNewsProvider.get());
    CommentProxy_MembersInjector.injectEngine(instance, engineProvider.get());
    return instance;
  }
}
