/*
 * Sets MyUploadModel's gson and application fields on an existing instance. injectMembers fetches
 * both values and delegates to static setters that MyUploadModelFactory also calls.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyUploadModelMembersInjector implements MembersInjector<MyUploadModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public MyUploadModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<MyUploadModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new MyUploadModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(MyUploadModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * The write crosses packages, so MyUploadModel must keep gson public and non-final. Null is
   * stored unchanged.
   */
  public static void injectGson(MyUploadModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyUploadModel instance, Application application) {
    instance.application = application;
  }
}
