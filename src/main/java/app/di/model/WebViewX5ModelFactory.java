package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Creates one new WebViewX5Model per get() call, with two fields filled after construction.
 */
public final class WebViewX5ModelFactory implements Factory<WebViewX5Model> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public WebViewX5ModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public WebViewX5Model get() {
    // The constructor gets only the l_2 value. Do not read repositoryManager or application there;
    // they are still null.
    WebViewX5Model instance = newInstance(serviceManager.get());
    // Uses WebViewX5ModelMembersInjector's static setters, so the factory and the injector assign
    // the same fields.
    WebViewX5ModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    WebViewX5ModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static WebViewX5ModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new WebViewX5ModelFactory(serviceManager, repositoryManager, application);
  }

  public static WebViewX5Model newInstance(l_2 serviceManager) {
    return new WebViewX5Model(serviceManager);
  }
}
