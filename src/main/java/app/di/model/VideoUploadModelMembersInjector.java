package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a VideoUploadModel built elsewhere. VideoUploadModelFactory.get()
 * calls these same static setters right after construction.
 */
public final class VideoUploadModelMembersInjector implements MembersInjector<VideoUploadModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public VideoUploadModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<VideoUploadModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new VideoUploadModelMembersInjector(appManager, application);
  }

  public static void injectApplication(VideoUploadModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(VideoUploadModel instance, Gson appManager) {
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
