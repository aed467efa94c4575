package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills repositoryManager and application on an existing WebViewX5Model and touches nothing else.
 */
public final class WebViewX5ModelInjector implements MembersInjector<WebViewX5Model> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public WebViewX5ModelInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {

    this.repositoryManager = repositoryManager;
    this.application = application;

  }

  public static MembersInjector<WebViewX5Model> create(
      Provider<Gson> repositoryManager,
      Provider<Application> application
      ) {
    return new WebViewX5ModelInjector(repositoryManager, application);
  }

  public static void injectApplication(WebViewX5Model instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(WebViewX5Model instance, Gson gson) {
    instance.mGson = gson;
  }


  /**
   * Every call pulls fresh values from both providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(WebViewX5Model instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

}
