package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and builds a new VideoUploadModel; no result is
 * kept between calls.
 */
public final class VideoUploadModelFactory implements h_2<VideoUploadModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public VideoUploadModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static VideoUploadModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new VideoUploadModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs here, so gson and application stay unassigned until
   * VideoUploadModelMembersInjector fills them.
   */
  public static VideoUploadModel newInstance(l_2 repositoryManager) {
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
