/*
 * Provides VideoUploadModel objects. get() constructs the model from the repository manager, then
 * writes gson and application through the static setters of VideoUploadModelMembersInjector. Each
 * call returns a separate model and asks every provider again.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadModelFactory implements Factory<VideoUploadModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public VideoUploadModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  public static VideoUploadModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new VideoUploadModelFactory(repositoryManager, gson, application);
  }

  /**
   * Runs only the constructor, so this code leaves gson and application unset.
   */
  public static VideoUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoUploadModel(repositoryManager);
  }

  @Override
  public VideoUploadModel get() {
    // The constructor sees only the repository manager. gson and application are written on the
    // next two lines, after it returns.
    VideoUploadModel instance = new VideoUploadModel(repositoryManager.get());
    VideoUploadModelMembersInjector.injectGson(instance, gson.get());
    VideoUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
