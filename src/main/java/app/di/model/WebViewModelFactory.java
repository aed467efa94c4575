/*
 * Creates WebViewModel objects. get() builds each one from the repository manager, then assigns
 * gson and application through WebViewModelMembersInjector's static setters, which write the
 * fields mGson and mApplication. Providers are resolved per call, so each get() returns a new
 * instance.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public WebViewModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public WebViewModel get() {
    // The constructor sees only the IRepositoryManager value. gson and application are null until
    // the next two lines run.
    WebViewModel instance = newInstance(serviceManager.get());
    // This is reached only after construction succeeds. If gson.get() throws, application is not
    // fetched and nothing is returned.
    WebViewModelMembersInjector.injectGson(instance, gson.get());
    WebViewModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static WebViewModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new WebViewModelFactory(serviceManager, gson, application);
  }

  /**
   * Construction only. mGson and mApplication are set by get() or by an injector.
   */
  public static WebViewModel newInstance(IRepositoryManager serviceManager) {
    return new WebViewModel(serviceManager);
  }
}
