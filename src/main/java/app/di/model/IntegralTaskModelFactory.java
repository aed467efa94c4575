/*
 * Creates IntegralTaskModel objects. The repository manager goes into the constructor, then gson
 * and application are assigned through IntegralTaskModel_MembersInjector's static setters.
 * Provider values are fetched only when get() runs, never when the factory is built, and each
 * get() returns a new instance.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.IntegralTaskModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IntegralTaskModelFactory implements Factory<IntegralTaskModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public IntegralTaskModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public IntegralTaskModel get() {
    // The IRepositoryManager value is the only constructor argument. The two fields below are set afterwards and
    // are null while the constructor runs.
    IntegralTaskModel instance = newInstance(serviceManager.get());
    // This runs after construction. If gson.get() throws, the new model is discarded and
    // application is never fetched.
    IntegralTaskModel_MembersInjector.injectGson(instance, gson.get());
    IntegralTaskModel_MembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static IntegralTaskModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new IntegralTaskModelFactory(serviceManager, gson, application);
  }

  /**
   * Construction only, with gson and application unset. Use get() for a populated model.
   */
  public static IntegralTaskModel newInstance(IRepositoryManager serviceManager) {
    return new IntegralTaskModel(serviceManager);
  }
}
