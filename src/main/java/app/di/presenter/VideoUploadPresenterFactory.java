/*
 * Builds VideoUploadPresenter objects. The VideoUploadContract model and view providers feed the
 * constructor, and five more provider values follow through VideoUploadPresenterMembersInjector,
 * ending with an AppDatabase. Seven providers are held in final fields from construction, and each
 * is read once per get(), so each call returns a new presenter with freshly fetched members.
 * create() only forwards its seven arguments, and newInstance stops after the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.VideoUploadPresenter;

import app.contract.VideoUploadContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoUploadPresenterFactory implements Factory<VideoUploadPresenter> {
  private final Provider<VideoUploadContract.Model> modelProvider;

  private final Provider<VideoUploadContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, which get() passes to injectImageLoader.
   */
  private final Provider<ImageLoader> pageProvider;

  private final Provider<com.jess.arms.integration.AppManager> serviceProvider;

  /**
   * Read last in get(), after the other four injected values.
   */
  private final Provider<AppDatabase> databaseProvider;

  public VideoUploadPresenterFactory(Provider<VideoUploadContract.Model> modelProvider,
      Provider<VideoUploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> pageProvider,
      Provider<com.jess.arms.integration.AppManager> serviceProvider, Provider<AppDatabase> databaseProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  public static VideoUploadPresenterFactory create(
      Provider<VideoUploadContract.Model> modelProvider,
      Provider<VideoUploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> pageProvider,
      Provider<com.jess.arms.integration.AppManager> serviceProvider, Provider<AppDatabase> databaseProvider) {
    return new VideoUploadPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, pageProvider, serviceProvider, databaseProvider);
  }

  /**
   * The returned presenter has none of the five members from get() set, including the database.
   */
  public static VideoUploadPresenter newInstance(VideoUploadContract.Model model,
      VideoUploadContract.View2 view) {
    return new VideoUploadPresenter(model, view);
  }

  @Override
  public VideoUploadPresenter get() {
    // Only the model and view exist when the constructor runs; the five setters below come after
    // it.
    VideoUploadPresenter instance = new VideoUploadPresenter(modelProvider.get(), viewProvider.get());
    VideoUploadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoUploadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoUploadPresenterMembersInjector.injectImageLoader(instance, pageProvider.get());
    VideoUploadPresenterMembersInjector.injectAppManager(instance, serviceProvider.get());
    // Database injection is the last step, so every earlier setter has already run when the
    // database is handed over.
    VideoUploadPresenterMembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }
}
