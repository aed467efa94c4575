/*
 * Produces MessagePresenter objects for the PrivateMessageContract model and view. Each get()
 * constructs a presenter from the model and view providers, then sets four more members through
 * MessagePresenterMembersInjector, one call per provider. The six providers are captured once in
 * final fields and read again on each get(), so no presenter is cached or reused. create() is a
 * static alias for the constructor, and newInstance returns a presenter that has only gone through
 * the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MessagePresenter;

import app.contract.PrivateMessageContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<PrivateMessageContract.Model> modelProvider;

  private final Provider<PrivateMessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Typed as an ImageLoader provider even though it is named pageProvider.
   */
  private final Provider<ImageLoader> pageProvider;

  private final Provider<com.jess.arms.integration.AppManager> serviceProvider;

  public MessagePresenterFactory(Provider<PrivateMessageContract.Model> modelProvider,
      Provider<PrivateMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MessagePresenterFactory create(
      Provider<PrivateMessageContract.Model> modelProvider,
      Provider<PrivateMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, pageProvider, serviceProvider);
  }

  /**
   * None of the four members set in get() is set here; a caller using this path has to supply
   * them.
   */
  public static MessagePresenter newInstance(PrivateMessageContract.Model model,
      PrivateMessageContract.View2 view) {
    return new MessagePresenter(model, view);
  }

  @Override
  public MessagePresenter get() {
    // Building comes first and injection second, so the constructor cannot see the error handler,
    // Application, ImageLoader or AppManager.
    MessagePresenter instance = new MessagePresenter(modelProvider.get(), viewProvider.get());
    // The error handler and Application are set before the ImageLoader and AppManager, in the same
    // order as the providers in the constructor.
    MessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes through injectImageLoader and the com.jess.arms.integration.AppManager value through injectAppManager; each
    // provider feeds exactly one setter.
    MessagePresenterMembersInjector.injectImageLoader(instance, pageProvider.get());
    MessagePresenterMembersInjector.injectAppManager(instance, serviceProvider.get());
    return instance;
  }
}
