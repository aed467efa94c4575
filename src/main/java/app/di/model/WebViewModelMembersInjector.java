/*
 * Sets mGson and then mApplication on an existing WebViewModel. Each injectMembers call fetches
 * one value per provider and delegates to static setters that WebViewModelFactory also uses.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WebViewModelMembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public WebViewModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<WebViewModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new WebViewModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * WebViewModel is in another package, so mGson must stay public and non-final for this direct
   * write. Null is stored as passed.
   */
  public static void injectGson(WebViewModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(WebViewModel instance, Application application) {
    instance.mApplication = application;
  }
}
