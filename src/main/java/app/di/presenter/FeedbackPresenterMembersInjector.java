/*
 * Writes four framework values into the fields of a FeedbackPresenter that already exists.
 * FeedbackPresenterFactory calls the static setters right after it constructs a presenter.
 * injectMembers serves instances built elsewhere by pulling one value from each stored provider.
 * The providers are only stored at construction, so nothing is fetched until injectMembers runs,
 * and each call fetches again and overwrites.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector
    implements MembersInjector<FeedbackPresenter> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  public FeedbackPresenterMembersInjector(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers reach only injectMembers. The static setters
   * are still available through the class name.
   */
  public static MembersInjector<FeedbackPresenter> create(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FeedbackPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes the com.jess.arms.integration.AppManager value into appManager.
   */
  public static void injectAppManager(FeedbackPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the value into mApplication as given. A null from the provider is kept, not rejected.
   */
  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * FeedbackPresenterFactory.get calls this first after constructing the presenter, so
   * mErrorHandler is the earliest member field to be set.
   */
  public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Writes the ImageLoader value into imageLoader.
   */
  public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // The error handler is set first and the com.jess.arms.integration.AppManager value last.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // Each provider's get() is called at this point, so a provider that fails leaves the fields
    // after it unset on this call.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
