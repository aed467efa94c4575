/*
 * Builds fully populated ScrollVideoListProxy objects. It holds five providers from construction.
 * Each get() call makes a bare object through newInstance, then fills its five fields by passing
 * each provider's current value to the matching static setter of
 * ScrollVideoListProxy_MembersInjector. The static create method is a shortcut to the constructor.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScrollVideoListProxy_Factory implements Factory<ScrollVideoListProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public ScrollVideoListProxy_Factory(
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
   * Each call returns a new object and asks every provider once, in the order model, root view,
   * error handler, article, engine. Whether those values are shared between calls depends on the
   * providers.
   */
  @Override
  public ScrollVideoListProxy get() {
    ScrollVideoListProxy instance = newInstance();
    ScrollVideoListProxy_MembersInjector.injectMModel(instance, mModelProvider.get());
    ScrollVideoListProxy_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    ScrollVideoListProxy_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScrollVideoListProxy_MembersInjector.injectBaseNews(instance, baseNewsProvider.get());
    ScrollVideoListProxy_MembersInjector.injectEngine(instance, engineProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is read until get() runs.
   */
  public static ScrollVideoListProxy_Factory create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new ScrollVideoListProxy_Factory(mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * Sets none of the five injected fields itself; get() fills them after this returns.
   */
  public static ScrollVideoListProxy newInstance() {
    return new ScrollVideoListProxy();
  }
}
