/*
 * Writes the five @Inject fields of an existing LiveDetailListAsyncLoader. The static inject
 * methods each assign one public field directly and are also called by
 * LiveDetailListAsyncLoader_Factory after construction. injectMembers requests a value from every
 * provider on each call and overwrites whatever the fields held. A second call on the same
 * instance can therefore replace the view or engine it loads with. The non-injected state
 * (optType, sort, newTime, oneTime, isLoad) is left untouched.
 */
package com.lorberex.beautifultv.mvp.model.entity.proxy;

import com.lorberex.beautifultv.mvp.model.entity.BaseNews;

import app.contract.ImageTextContract;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDetailListAsyncLoader_MembersInjector
    implements MembersInjector<LiveDetailListAsyncLoader> {
  private final Provider<ImageTextContract.View2> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageTextContract.Model> mModelProvider;

  private final Provider<BaseNews> baseNewsProvider;

  private final Provider<TangramEngine> engineProvider;

  public LiveDetailListAsyncLoader_MembersInjector(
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
   * Only stores the providers; nothing is requested from them here.
   */
  public static MembersInjector<LiveDetailListAsyncLoader> create(
      Provider<ImageTextContract.View2> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageTextContract.Model> mModelProvider,
      Provider<BaseNews> baseNewsProvider,
      Provider<TangramEngine> engineProvider) {
    return new LiveDetailListAsyncLoader_MembersInjector(
        mRootViewProvider,
        mErrorHandlerProvider,
        mModelProvider,
        baseNewsProvider,
        engineProvider);
  }

  /**
   * Assigns the field as given, with no null check; the paged loadData later reads baseNews.objId.
   */
  public static void injectBaseNews(LiveDetailListAsyncLoader instance, BaseNews baseNews) {
    instance.baseNews = baseNews;
  }

  public static void injectEngine(LiveDetailListAsyncLoader instance, TangramEngine engine) {
    instance.engine = engine;
  }

  public static void injectMErrorHandler(
      LiveDetailListAsyncLoader instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMModel(
      LiveDetailListAsyncLoader instance, ImageTextContract.Model mModel) {
    instance.mModel = mModel;
  }

  public static void injectMRootView(
      LiveDetailListAsyncLoader instance, ImageTextContract.View2 mRootView) {
    instance.mRootView = mRootView;
  }

  /**
   * Order is view, error handler, model, BaseNews, engine; each setter only writes its own field,
   * so the order has no effect on the result.
   */
  @Override
  public void injectMembers(LiveDetailListAsyncLoader instance) {
    injectMRootView(instance, mRootViewProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMModel(instance, mModelProvider.get());
    injectBaseNews(instance, baseNewsProvider.get());
    injectEngine(instance, engineProvider.get());
  }
}
