/*
 * Fills six fields on an already constructed ProductPresenter: the Tangram builder and engine,
 * error handler, application, image loader and app manager. injectMembers reads each held provider
 * once, in declaration order, and passes the value to a public static setter.
 * ProductPresenterFactory calls those same setters after construction, so a change to one setter
 * changes both creation paths.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ProductPresenter;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterInjector implements MembersInjector<ProductPresenter> {
  private final Provider<TangramBuilder.InnerBuilder> contentModel;
  private final Provider<TangramEngine> repositoryHelper;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;

  public ProductPresenterInjector(Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {

    this.contentModel = contentModel;
    this.repositoryHelper = repositoryHelper;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static MembersInjector<ProductPresenter> create(Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {
    return new ProductPresenterInjector(contentModel, repositoryHelper, rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * The InnerBuilder goes into the field adProductSource.
   */
  public static void injectContentModel(ProductPresenter instance, TangramBuilder.InnerBuilder adProductSource) {
    instance.adProductSource = adProductSource;
  }

  /**
   * The TangramEngine goes into the field contentService.
   */
  public static void injectRepositoryHelper(ProductPresenter instance, TangramEngine contentService) {
    instance.contentService = contentService;
  }

  public static void injectUserManager(ProductPresenter instance, com.jess.arms.integration.AppManager dataService) {
    // The presenter fields are written from another package and must be public.
    instance.dataService = dataService;
  }

  public static void injectApplication(ProductPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ProductPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(ProductPresenter instance, ImageLoader dataManager) {
    // The ImageLoader is kept in cacheManager, not in a field named dataManager.
    instance.cacheManager = dataManager;
  }


  /**
   * Calling this again on the same presenter replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(ProductPresenter instance) {
    // The order matches ProductPresenterFactory.get; a provider that throws leaves the fields
    // after it untouched.
    injectContentModel(instance, contentModel.get());
    injectRepositoryHelper(instance, repositoryHelper.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectDataManager(instance, dataManager.get());
    injectUserManager(instance, userManager.get());
  }

}
