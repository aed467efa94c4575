/*
 * Creates ProductPresenter objects for Dagger. get constructs one from the AdContract model and
 * view, then fills six fields through ProductPresenterInjector's static setters, in the same order
 * that injector's injectMembers uses. newInstance only constructs. All providers are kept from
 * construction and read afresh on each get.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ProductPresenter;

import app.contract.AdContract;

import dagger.internal.Factory;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  /**
   * view provides the AdContract.Model and model the View2, handed to the constructor in that
   * order.
   */
  private final Provider<AdContract.Model> view;
  private final Provider<AdContract.View2> model;
  /**
   * contentModel yields a TangramBuilder.InnerBuilder and repositoryHelper a TangramEngine, placed
   * in adProductSource and contentService respectively.
   */
  private final Provider<TangramBuilder.InnerBuilder> contentModel;
  private final Provider<TangramEngine> repositoryHelper;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  /**
   * The ImageLoader from dataManager is stored as cacheManager, and the AppManager from
   * userManager as dataService, on the presenter.
   */
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;

  public ProductPresenterFactory(Provider<AdContract.Model> view,
      Provider<AdContract.View2> model, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {

    this.view = view;
    this.model = model;
    this.contentModel = contentModel;
    this.repositoryHelper = repositoryHelper;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static ProductPresenterFactory create(Provider<AdContract.Model> view,
      Provider<AdContract.View2> model, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {
    return new ProductPresenterFactory(view, model, contentModel, repositoryHelper, rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * The returned presenter has none of the six injected fields set.
   */
  public static ProductPresenter newInstance(AdContract.Model view, AdContract.View2 model) {
    return new ProductPresenter(view, model);
  }

  /** Creates the instance and provide it. */
  @Override
  public ProductPresenter get() {
    ProductPresenter instance =
        new ProductPresenter(view.get(), model.get());
    // Field writes come after the constructor, so nothing the constructor runs can use them; if a
    // provider throws, the later fields stay unset.
    ProductPresenterInjector.injectContentModel(instance, contentModel.get());
    ProductPresenterInjector.injectRepositoryHelper(instance, repositoryHelper.get());
    ProductPresenterInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    ProductPresenterInjector.injectApplication(instance, application.get());
    ProductPresenterInjector.injectDataManager(instance, dataManager.get());
    ProductPresenterInjector.injectUserManager(instance, userManager.get());
    return instance;
  }
}
