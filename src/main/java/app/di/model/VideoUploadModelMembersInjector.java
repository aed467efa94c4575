/*
 * Fills the gson and application fields of an existing VideoUploadModel. injectMembers uses the
 * held providers, while the static setters take ready values; VideoUploadModelFactory.get() also
 * calls those setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VideoUploadModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadModelMembersInjector implements MembersInjector<VideoUploadModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public VideoUploadModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<VideoUploadModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new VideoUploadModelMembersInjector(gson, application);
  }

  public static void injectApplication(VideoUploadModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(VideoUploadModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Each call fetches both values anew and overwrites the fields, gson first. A null value is
   * stored without a check.
   */
  @Override
  public void injectMembers(VideoUploadModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
