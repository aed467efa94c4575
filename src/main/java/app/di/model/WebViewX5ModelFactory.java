package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Creates one new WebViewX5Model per get() call, with two fields filled after construction.
 */
public final class WebViewX5ModelFactory implements Factory<WebViewX5Model> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public WebViewX5ModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public WebViewX5Model get() {
    // The constructor gets only the IRepositoryManager value. Do not read gson or application there;
    // they are still null.
    WebViewX5Model instance = newInstance(serviceManager.get());
    // Uses WebViewX5ModelInjector's static setters, so the factory and the injector assign
    // the same fields.
    WebViewX5ModelInjector.injectGson(instance, gson.get());
    WebViewX5ModelInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static WebViewX5ModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new WebViewX5ModelFactory(serviceManager, gson, application);
  }

  public static WebViewX5Model newInstance(IRepositoryManager serviceManager) {
    return new WebViewX5Model(serviceManager);
  }
}
