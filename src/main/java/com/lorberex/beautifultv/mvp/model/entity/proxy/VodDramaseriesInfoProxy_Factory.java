/*
 * Builds fully populated VodDramaseriesInfoProxy loaders. It keeps five providers. get() creates a
 * bare loader through newInstance, then assigns the model, root view, error handler, article and
 * engine, in that order, through the static setters of VodDramaseriesInfoProxy_MembersInjector.
 * The static create method wraps the constructor.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.BroadcastDetailContract2;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDramaseriesInfoProxy_Factory implements Factory<VodDramaseriesInfoProxy> {
  private final Provider<BroadcastDetailContract2.Model> mModelProvider;

  private final Provider<BroadcastDetailContract2.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Article> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public VodDramaseriesInfoProxy_Factory(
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
   * Each call yields a separate loader. loadData reads mModel, baseNews and engine, so an object
   * made by newInstance alone cannot load until these setters have run.
   */
  @Override
  public VodDramaseriesInfoProxy get() {
    VodDramaseriesInfoProxy instance = newInstance();
    VodDramaseriesInfoProxy_MembersInjector.injectMModel(instance, mModelProvider.get());
    VodDramaseriesInfoProxy_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    VodDramaseriesInfoProxy_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VodDramaseriesInfoProxy_MembersInjector.injectBaseNews(instance, baseNewsProvider.get());
    VodDramaseriesInfoProxy_MembersInjector.injectEngine(instance, engineProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static VodDramaseriesInfoProxy_Factory create(
      Provider<BroadcastDetailContract2.Model> mModelProvider,
      Provider<BroadcastDetailContract2.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Article> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new VodDramaseriesInfoProxy_Factory(mModelProvider, mRootViewProvider, mErrorHandlerProvider, baseNewsProvider, engineProvider);
  }

  /**
   * The constructor called here is empty, so all five fields are still null when this returns.
   */
  public static VodDramaseriesInfoProxy newInstance() {
    return new VodDramaseriesInfoProxy();
  }
}
