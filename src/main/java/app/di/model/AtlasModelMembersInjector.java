/*
 * Sets gson and application on an AtlasModel that was constructed elsewhere. injectMembers
 * resolves both providers and hands the values to two static setters, which
 * AtlasModelFactory.get() also calls directly.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills gson and application on an AtlasModel that already exists. The providers are
 * queried on every call.
 */
public final class AtlasModelMembersInjector implements MembersInjector<AtlasModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public AtlasModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<AtlasModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new AtlasModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(AtlasModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * This writes the field directly from another package, so AtlasModel must keep gson public and
   * non-final. The value is stored as passed, null included.
   */
  public static void injectGson(AtlasModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AtlasModel instance, Application application) {
    instance.application = application;
  }
}
