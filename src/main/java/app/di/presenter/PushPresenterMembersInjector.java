/*
 * Sets the four non-constructor fields of an existing PushPresenter from stored Providers.
 * injectMembers pulls one value from each provider and passes it to a static setter, which assigns
 * one public field directly. PushPresenterFactory calls the same setters right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PushPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushPresenterMembersInjector
    implements MembersInjector<PushPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  /**
   * The provider is typed ImageLoader, so any binding supplied here must be an ImageLoader
   * whatever the cacheManager name suggests.
   */
  private final Provider<ImageLoader> cacheManager;

  private final Provider<com.jess.arms.integration.AppManager> messageService;

  public PushPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> cacheManager,
      Provider<com.jess.arms.integration.AppManager> messageService) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.cacheManager = cacheManager;
    this.messageService = messageService;
  }

  /**
   * Four providers, matched by position, in the same order as the constructor's parameters.
   */
  public static MembersInjector<PushPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> cacheManager,
      Provider<com.jess.arms.integration.AppManager> messageService) {
    return
        new PushPresenterMembersInjector(rxErrorHandler, application, cacheManager, messageService);
  }

  /**
   * messageService is typed com.jess.arms.integration.AppManager and cacheManager ImageLoader. Swapping the setters does not
   * compile.
   */
  public static void setMessageService(PushPresenter instance, com.jess.arms.integration.AppManager messageService) {
    instance.messageService = messageService;
  }

  public static void setApplication(PushPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value is stored in the presenter's errorHandler field.
   */
  public static void setRxErrorHandler(PushPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setCacheManager(PushPresenter instance, ImageLoader cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Applies the error handler first and the messageService AppManager last, matching
   * PushPresenterFactory.get(); each provider is queried once per call.
   */
  @Override
  public void injectMembers(PushPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setCacheManager(instance, cacheManager.get());
    setMessageService(instance, messageService.get());
  }
}
