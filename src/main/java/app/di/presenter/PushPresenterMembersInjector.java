package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.PushPresenter;

import f.r.a.e.e.c_2;

import g.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills errorHandler, application, cacheManager and messageService on a PushPresenter that already
 * exists.
 */
public final class PushPresenterMembersInjector
    implements g_2<PushPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<c_2> cacheManager;

  private final Provider<f.r.a.f.g_2> messageService;

  public PushPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> cacheManager,
      Provider<f.r.a.f.g_2> messageService) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.cacheManager = cacheManager;
    this.messageService = messageService;
  }

  public static g_2<PushPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> cacheManager,
      Provider<f.r.a.f.g_2> messageService) {
    return
        new PushPresenterMembersInjector(rxErrorHandler, application, cacheManager, messageService);
  }

  /**
   * messageService is typed f.r.a.f.g_2 and cacheManager c_2. Swapping the setters does not
   * compile.
   */
  public static void setMessageService(PushPresenter instance, f.r.a.f.g_2 messageService) {
    instance.messageService = messageService;
  }

  public static void setApplication(PushPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Fills the field errorHandler. The field is assigned from another package, so it must be
   * public.
   */
  public static void setRxErrorHandler(PushPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setCacheManager(PushPresenter instance, c_2 cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Queries each provider once per call, in the same order as PushPresenterFactory.get().
   */
  @Override
  public void injectMembers(PushPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setCacheManager(instance, cacheManager.get());
    setMessageService(instance, messageService.get());
  }
}
