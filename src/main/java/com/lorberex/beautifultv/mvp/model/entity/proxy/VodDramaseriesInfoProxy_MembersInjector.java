/*
 * Assigns the five injected fields of a VodDramaseriesInfoProxy that already exists. An injector
 * keeps one provider per field; injectMembers reads each provider and passes the value to the
 * matching static setter. VodDramaseriesInfoProxy_Factory.get calls those same setters directly
 * after construction. Because the fields are public, each setter is a single assignment and needs
 * no injector instance.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.tmall.wireless.tangram.TangramEngine;

public final class VodDramaseriesInfoProxy_MembersInjector implements MembersInjector<VodDramaseriesInfoProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public VodDramaseriesInfoProxy_MembersInjector(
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

  public static MembersInjector<VodDramaseriesInfoProxy> create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new VodDramaseriesInfoProxy_MembersInjector(mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * Fetches a fresh value from every provider on each call, in the order model, root view, error
   * handler, article, engine. Calling it again on the same loader overwrites all five fields.
   */
  @Override
  public void injectMembers(VodDramaseriesInfoProxy instance) {
    injectMModel(instance, mModelProvider.get());
    injectMRootView(instance, mRootViewProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectBaseNews(instance, baseNewsProvider.get());
    injectEngine(instance, engineProvider.get());
  }

  /**
   * Stores the value as given, without a null check. loadData dereferences the model, so the model
   * must be non-null before the first load. The other setters also skip the null check.
   */
  public static void injectMModel(VodDramaseriesInfoProxy instance,
      BroadcastDetailContract2.Model mModel) {
    instance.mModel = mModel;
  }

  public static void injectMRootView(VodDramaseriesInfoProxy instance,
      BroadcastDetailContract2.View2 mRootView) {
    instance.mRootView = mRootView;
  }

  public static void injectMErrorHandler(VodDramaseriesInfoProxy instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * loadData reads objId and deptId from this article, so the article injected here decides which
   * series data is requested.
   */
  public static void injectBaseNews(VodDramaseriesInfoProxy instance, Article baseNews) {
    instance.baseNews = baseNews;
  }

  public static void injectEngine(VodDramaseriesInfoProxy instance, TangramEngine engine) {
    instance.engine = engine;
  }
}
