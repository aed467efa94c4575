package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a DistrictSubscriberMapModel built elsewhere.
 * DistrictSubscriberMapModelFactory.get() calls these same static setters, so both construction
 * paths depend on them.
 */
public final class DistrictSubscriberMapModelMembersInjector implements MembersInjector<DistrictSubscriberMapModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public DistrictSubscriberMapModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<DistrictSubscriberMapModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new DistrictSubscriberMapModelMembersInjector(appManager, application);
  }

  public static void injectApplication(DistrictSubscriberMapModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DistrictSubscriberMapModel instance, Gson appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(DistrictSubscriberMapModel instance) {
    // Both providers are queried again on each call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
