/*
 * Completes a SubscribeByMyModel that some other code path constructed. Each injectMembers call
 * pulls one value from each of two providers and passes them to static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Injects two fields into an existing SubscribeByMyModel in a fixed order: the gson
 * value first, then application.
 */
public final class SubscribeByMyModelMembersInjector implements MembersInjector<SubscribeByMyModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public SubscribeByMyModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<SubscribeByMyModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new SubscribeByMyModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(SubscribeByMyModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * This is a direct assignment from a different package, so SubscribeByMyModel.gson must be
   * public and non-final. Whatever is passed, null included, is stored.
   */
  public static void injectGson(SubscribeByMyModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The same visibility rule applies to application.
   */
  public static void injectApplication(SubscribeByMyModel instance, Application application) {
    instance.application = application;
  }
}
