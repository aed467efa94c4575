package app.di.presenter;

import android.app.Application;

import app.contract.PushMessageContract;

import com.lorberex.beautifultv.mvp.presenter.PushPresenter;

import f.r.a.e.e.c_2;

import g.l.h_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PushPresenter from model and view, then sets errorHandler, application, cacheManager
 * and messageService.
 */
public final class PushPresenterFactory implements h_2<PushPresenter> {
  private final Provider<PushMessageContract.Model> model;

  private final Provider<PushMessageContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<c_2> cacheManager;

  private final Provider<f.r.a.f.g_2> messageService;

  /**
   * The c_2 provider is named cacheManager here, and the f.r.a.f.g_2 provider messageService.
   * Arguments are matched by position and type.
   */
  public PushPresenterFactory(
      Provider<PushMessageContract.Model> model,
      Provider<PushMessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> cacheManager,
      Provider<f.r.a.f.g_2> messageService) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.cacheManager = cacheManager;
    this.messageService = messageService;
  }

  public static PushPresenterFactory create(
      Provider<PushMessageContract.Model> model,
      Provider<PushMessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> cacheManager,
      Provider<f.r.a.f.g_2> messageService) {
    return
        new PushPresenterFactory(
            model, view, rxErrorHandler, application, cacheManager, messageService);
  }

  /**
   * This only runs the constructor. None of the four fields is set.
   */
  public static PushPresenter createPresenter(PushMessageContract.Model model,
      PushMessageContract.View2 view) {
    return new PushPresenter(model, view);
  }

  /**
   * Every field is still unset while the PushPresenter constructor runs.
   */
  @Override
  public PushPresenter get() {
    PushPresenter instance = new PushPresenter(model.get(), view.get());
    PushPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    PushPresenterMembersInjector.setApplication(instance, application.get());
    PushPresenterMembersInjector.setCacheManager(instance, cacheManager.get());
    PushPresenterMembersInjector.setMessageService(instance, messageService.get());
    return instance;
  }
}
