/*
 * Fills five fields of an existing VideoUploadPresenter, the last being an AppDatabase. Providers
 * are kept from construction and asked for values only inside injectMembers, which passes each
 * value to a static method that assigns a single field. The static methods carry no state, so they
 * can be called with values from elsewhere.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.VideoUploadPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoUploadPresenterMembersInjector implements MembersInjector<VideoUploadPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Asked once per injection; whether presenters share one database object depends on this
   * provider's scope.
   */
  private final Provider<AppDatabase> databaseProvider;

  public VideoUploadPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<AppDatabase> databaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Same five providers in the same order as the constructor.
   */
  public static MembersInjector<VideoUploadPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<AppDatabase> databaseProvider) {
    return new VideoUploadPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, databaseProvider);
  }

  /**
   * Order is error handler, application, image loader, app manager, database. A provider that
   * throws leaves the later fields as they were.
   */
  @Override
  public void injectMembers(VideoUploadPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  /**
   * These assignments reach into a class in another package, so its target fields must be public.
   */
  public static void injectErrorHandler(VideoUploadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoUploadPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoUploadPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoUploadPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the database exactly as given, null included.
   */
  public static void injectDatabase(VideoUploadPresenter instance, AppDatabase database) {
    instance.database = database;
  }
}
