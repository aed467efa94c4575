/*
 * Completes a ChangePasswordPresenter after construction by writing its error handler,
 * application, image loader and app manager fields. The constructor only stores four providers.
 * injectMembers pulls one value from each in a fixed order and passes it to the matching static
 * setter, and those setters are public so a factory can reuse them after calling the presenter's
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenterInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;

  public ChangePasswordPresenterInjector(Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {

    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static MembersInjector<ChangePasswordPresenter> create(Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager) {
    return new ChangePasswordPresenterInjector(rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * The value from the userManager provider is stored in the field named mAppManager.
   */
  public static void injectUserManager(ChangePasswordPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ChangePasswordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The dataManager value is stored in the field named mImageLoader.
   */
  public static void injectDataManager(ChangePasswordPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectRxErrorHandler(ChangePasswordPresenter instance, RxErrorHandler errorHandler) {
    // All four target fields are assigned from another package and must therefore be public on the
    // presenter.
    instance.mErrorHandler = errorHandler;
  }


  /**
   * Each setter overwrites whatever the field held, so calling injectMembers twice on one
   * presenter replaces all four values with fresh provider results.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // The error handler is set first and the app manager last; an exception from any provider's
    // get stops the sequence and leaves the later fields as they were.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectDataManager(instance, dataManager.get());
    injectUserManager(instance, userManager.get());
  }

}
