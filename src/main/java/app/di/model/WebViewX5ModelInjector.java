/*
 * Holds the Gson and Application providers given at creation and resolves them only when
 * injectMembers runs, so each call stores whatever the providers return at that moment. The static
 * setters let other code write the same two fields without an injector instance.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills gson and application on an existing WebViewX5Model and touches nothing else.
 */
public final class WebViewX5ModelInjector implements MembersInjector<WebViewX5Model> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public WebViewX5ModelInjector(Provider<Gson> gson,
      Provider<Application> application) {

    this.gson = gson;
    this.application = application;

  }

  public static MembersInjector<WebViewX5Model> create(
      Provider<Gson> gson,
      Provider<Application> application
      ) {
    return new WebViewX5ModelInjector(gson, application);
  }

  public static void injectApplication(WebViewX5Model instance, Application application) {
    // The model's mApplication and mGson are assigned from another package, so they have to remain
    // public.
    instance.mApplication = application;
  }

  public static void injectGson(WebViewX5Model instance, Gson gson) {
    instance.mGson = gson;
  }


  @Override
  public void injectMembers(WebViewX5Model instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

}
