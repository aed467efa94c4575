/*
 * Fills the five @Inject fields of an existing CommentProxy. Each static inject method assigns one
 * public field directly, and CommentProxy_Factory calls them right after constructing an instance.
 * injectMembers asks each stored provider once per call and assigns the results in a fixed order,
 * replacing any values the fields held before. Calling it twice on one instance therefore swaps in
 * fresh provider values, including a new view and engine if the providers supply new objects.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentProxy_MembersInjector implements MembersInjector<CommentProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public CommentProxy_MembersInjector(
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
   * Stores the providers without calling them; values are requested only when injectMembers runs.
   */
  public static MembersInjector<CommentProxy> create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new CommentProxy_MembersInjector(
        mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * Plain field write with no null check, so a null Article is stored as given and fails later
   * when loadData reads objId.
   */
  public static void injectBaseNews(CommentProxy instance, Article baseNews) {
    instance.baseNews = baseNews;
  }

  public static void injectEngine(CommentProxy instance, TangramEngine engine) {
    instance.engine = engine;
  }

  public static void injectMErrorHandler(CommentProxy instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMModel(CommentProxy instance, BroadcastDetailContract2.Model mModel) {
    instance.mModel = mModel;
  }

  public static void injectMRootView(
      CommentProxy instance, BroadcastDetailContract2.View2 mRootView) {
    instance.mRootView = mRootView;
  }

  /**
   * Order is model, view, error handler, article, engine; none of the setters reads another field,
   * so the order has no effect on the result.
   */
  @Override
  public void injectMembers(CommentProxy instance) {
    injectMModel(instance, mModelProvider.get());
    injectMRootView(instance, mRootViewProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectBaseNews(instance, baseNewsProvider.get());
    injectEngine(instance, engineProvider.get());
  }
}
