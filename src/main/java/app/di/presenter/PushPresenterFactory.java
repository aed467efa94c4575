/*
 * Creates PushPresenter instances. get() passes the model and View2 values to the presenter's
 * constructor, then applies four static setters from PushPresenterMembersInjector. Those setters
 * fill the error handler, application, ImageLoader (cacheManager) and AppManager (messageService)
 * fields, in that order. createPresenter performs only the constructor step.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.PushMessageContract;

import com.lorberex.beautifultv.mvp.presenter.PushPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushPresenterFactory implements Factory<PushPresenter> {
  private final Provider<PushMessageContract.Model> model;

  private final Provider<PushMessageContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> cacheManager;

  /**
   * This provider yields an AppManager; setMessageService stores its value in the presenter's
   * messageService field.
   */
  private final Provider<com.jess.arms.integration.AppManager> messageService;

  /**
   * The ImageLoader provider is named cacheManager here, and the com.jess.arms.integration.AppManager provider messageService.
   * Arguments are matched by position and type.
   */
  public PushPresenterFactory(
      Provider<PushMessageContract.Model> model,
      Provider<PushMessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> cacheManager,
      Provider<com.jess.arms.integration.AppManager> messageService) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.cacheManager = cacheManager;
    this.messageService = messageService;
  }

  /**
   * Returns a factory holding the six providers, in the same order as the constructor's
   * parameters.
   */
  public static PushPresenterFactory create(
      Provider<PushMessageContract.Model> model,
      Provider<PushMessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> cacheManager,
      Provider<com.jess.arms.integration.AppManager> messageService) {
    return
        new PushPresenterFactory(
            model, view, rxErrorHandler, application, cacheManager, messageService);
  }

  /**
   * Returns a presenter with only model and view applied. The four setter-filled fields stay as
   * the constructor leaves them.
   */
  public static PushPresenter createPresenter(PushMessageContract.Model model,
      PushMessageContract.View2 view) {
    return new PushPresenter(model, view);
  }

  @Override
  public PushPresenter get() {
    // Every get() builds a new presenter and queries each of the six providers exactly once.
    PushPresenter instance = new PushPresenter(model.get(), view.get());
    PushPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    PushPresenterMembersInjector.setApplication(instance, application.get());
    // The ImageLoader value is stored in the presenter's cacheManager field.
    PushPresenterMembersInjector.setCacheManager(instance, cacheManager.get());
    PushPresenterMembersInjector.setMessageService(instance, messageService.get());
    return instance;
  }
}
