/*
 * Writes gson and application into a DistrictSubscriberMapModel that already exists. injectMembers
 * pulls both values from the stored providers. The static setters take the values directly, and
 * DistrictSubscriberMapModelFactory.get() calls them too.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistrictSubscriberMapModelMembersInjector implements MembersInjector<DistrictSubscriberMapModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public DistrictSubscriberMapModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<DistrictSubscriberMapModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new DistrictSubscriberMapModelMembersInjector(gson, application);
  }

  public static void injectApplication(DistrictSubscriberMapModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectGson(DistrictSubscriberMapModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets gson first and application second, the same order the factory uses. Nothing here checks
   * either provider's value for null before storing it.
   */
  @Override
  public void injectMembers(DistrictSubscriberMapModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
