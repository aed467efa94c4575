/*
 * Sets the five injected fields of a ScrollVideoListProxy that already exists. An injector built
 * with five providers fills all the fields at once through injectMembers, which reads each
 * provider and hands the value to one static setter per field. ScrollVideoListProxy_Factory.get
 * calls those same setters directly, so both paths assign the same fields in the same order. The
 * setters write the public fields directly, so they work without an injector instance.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.tmall.wireless.tangram.TangramEngine;

public final class ScrollVideoListProxy_MembersInjector implements MembersInjector<ScrollVideoListProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public ScrollVideoListProxy_MembersInjector(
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
   * Static counterpart of the constructor; it keeps the providers and reads none of them until
   * injectMembers runs.
   */
  public static MembersInjector<ScrollVideoListProxy> create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new ScrollVideoListProxy_MembersInjector(mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * Reads every provider anew on each call, so injecting the same instance twice replaces all five
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ScrollVideoListProxy instance) {
    injectMModel(instance, mModelProvider.get());
    injectMRootView(instance, mRootViewProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectBaseNews(instance, baseNewsProvider.get());
    injectEngine(instance, engineProvider.get());
  }

  /**
   * Stores the value as given, with no null check. The other four setters below do the same for
   * their own field.
   */
  public static void injectMModel(ScrollVideoListProxy instance, BroadcastDetailContract2.Model mModel) {
    instance.mModel = mModel;
  }

  public static void injectMRootView(ScrollVideoListProxy instance,
      BroadcastDetailContract2.View2 mRootView) {
    instance.mRootView = mRootView;
  }

  public static void injectMErrorHandler(ScrollVideoListProxy instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectBaseNews(ScrollVideoListProxy instance, Article baseNews) {
    instance.baseNews = baseNews;
  }

  public static void injectEngine(ScrollVideoListProxy instance, TangramEngine engine) {
    instance.engine = engine;
  }
}
