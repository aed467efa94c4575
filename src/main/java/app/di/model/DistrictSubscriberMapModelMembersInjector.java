package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Fills gson and application on a DistrictSubscriberMapModel built elsewhere.
 * DistrictSubscriberMapModelFactory.get() calls these same static setters, so both construction
 * paths depend on them.
 */
public final class DistrictSubscriberMapModelMembersInjector implements g_2<DistrictSubscriberMapModel> {
  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public DistrictSubscriberMapModelMembersInjector(
      Provider<e_2> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static g_2<DistrictSubscriberMapModel> create(
      Provider<e_2> appManager, Provider<Application> application) {
    return new DistrictSubscriberMapModelMembersInjector(appManager, application);
  }

  public static void injectApplication(DistrictSubscriberMapModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DistrictSubscriberMapModel instance, e_2 appManager) {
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
