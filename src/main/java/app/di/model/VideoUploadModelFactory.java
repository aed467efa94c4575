package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and builds a new VideoUploadModel; no result is
 * kept between calls.
 */
public final class VideoUploadModelFactory implements Factory<VideoUploadModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public VideoUploadModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static VideoUploadModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> appManager,
      Provider<Application> application) {
    return new VideoUploadModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs here, so gson and application stay unassigned until
   * VideoUploadModelMembersInjector fills them.
   */
  public static VideoUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoUploadModel(repositoryManager);
  }

  @Override
  public VideoUploadModel get() {
    // The fields are written after construction, so the VideoUploadModel constructor sees gson and
    // application still unset.
    VideoUploadModel instance = new VideoUploadModel(repositoryManager.get());
    VideoUploadModelMembersInjector.injectAppManager(instance, appManager.get());
    VideoUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
