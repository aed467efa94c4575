/*
 * Produces PayStatusModel objects. get() builds each one from the repository manager, then assigns
 * gson and application through PayStatusModelMembersInjector's static setters. The providers are
 * held as passed to create() and resolved only during get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayStatusModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PayStatusModelFactory implements Factory<PayStatusModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public PayStatusModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public PayStatusModel get() {
    // Construction takes only the IRepositoryManager value. The two injected fields stay null until the following
    // lines run.
    PayStatusModel instance = newInstance(serviceManager.get());
    // gson is fetched only after the constructor returns. If construction throws, neither
    // remaining provider is touched.
    PayStatusModelMembersInjector.injectGson(instance, gson.get());
    PayStatusModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static PayStatusModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new PayStatusModelFactory(serviceManager, gson, application);
  }

  /**
   * Construction only. The injected fields are not set here.
   */
  public static PayStatusModel newInstance(IRepositoryManager serviceManager) {
    return new PayStatusModel(serviceManager);
  }
}
