package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Fills gson and application on a VideoUploadModel built elsewhere. VideoUploadModelFactory.get()
 * calls these same static setters right after construction.
 */
public final class VideoUploadModelMembersInjector implements g_2<VideoUploadModel> {
  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public VideoUploadModelMembersInjector(
      Provider<e_2> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static g_2<VideoUploadModel> create(
      Provider<e_2> appManager, Provider<Application> application) {
    return new VideoUploadModelMembersInjector(appManager, application);
  }

  public static void injectApplication(VideoUploadModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(VideoUploadModel instance, e_2 appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(VideoUploadModel instance) {
    // Both providers are queried again on each call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
