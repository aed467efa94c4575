/*
 * Fills AtlasUploadModel's gson and application fields after construction. injectMembers reads
 * each provider and passes the result to a static setter. AtlasUploadModelFactory calls the same
 * setters itself, so both paths assign identical fields.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Sets gson, then application, on an existing AtlasUploadModel. The providers are
 * read anew on every call.
 */
public final class AtlasUploadModelMembersInjector implements MembersInjector<AtlasUploadModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public AtlasUploadModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<AtlasUploadModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new AtlasUploadModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(AtlasUploadModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * AtlasUploadModel is in a different package, so gson must stay public and non-final for this
   * direct write to compile. The argument is stored as passed, null included.
   */
  public static void injectGson(AtlasUploadModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AtlasUploadModel instance, Application application) {
    instance.application = application;
  }
}
