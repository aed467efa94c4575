package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsTabsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a NewsTabsModel built elsewhere. NewsTabsModelFactory.get() calls
 * these same static setters after construction.
 */
public final class NewsTabsModelMembersInjector implements MembersInjector<NewsTabsModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public NewsTabsModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<NewsTabsModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new NewsTabsModelMembersInjector(appManager, application);
  }

  public static void injectApplication(NewsTabsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(NewsTabsModel instance, Gson appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(NewsTabsModel instance) {
    // Both providers are queried again on each call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
