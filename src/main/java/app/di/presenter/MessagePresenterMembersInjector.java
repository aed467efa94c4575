package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MessagePresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on a MessagePresenter after it is constructed, so the presenter's constructor
 * cannot see any of these values.
 */
public final class MessagePresenterMembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<f.r.a.f.g_2> imageLoaderProvider;

  public MessagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> appManagerProvider,
      Provider<f.r.a.f.g_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider,
      Provider<f.r.a.f.g_2> imageLoaderProvider) {
    return new MessagePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    // Each provider is asked once per call, in this order. If one throws, the fields after it stay
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectUserManager(instance, imageLoaderProvider.get());
  }

  /**
   * Static setters let a factory write the same fields without building this injector.
   */
  public static void injectErrorHandler(MessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MessagePresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserManager(MessagePresenter instance,
      f.r.a.f.g_2 userManager) {
    instance.userManager = userManager;
  }
}
