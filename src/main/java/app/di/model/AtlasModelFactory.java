/*
 * Builds AtlasModel objects for Dagger. get() passes the repository manager to the constructor,
 * then assigns gson and application through AtlasModelMembersInjector's static setters, so
 * construction and field injection use the same assignment path. The three providers are stored
 * unresolved and read only inside get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AtlasModelFactory implements Factory<AtlasModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public AtlasModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  /**
   * Each call constructs a new AtlasModel. The providers are resolved in the order serviceManager,
   * gson, application. If any of them throws, the partly filled instance is dropped and never
   * returned.
   */
  @Override
  public AtlasModel get() {
    // The constructor receives only the IRepositoryManager value, so gson and application are still
    // null while it runs and must not be read there.
    AtlasModel instance = newInstance(serviceManager.get());
    AtlasModelMembersInjector.injectGson(instance, gson.get());
    AtlasModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static AtlasModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new AtlasModelFactory(serviceManager, gson, application);
  }

  public static AtlasModel newInstance(IRepositoryManager serviceManager) {
    return new AtlasModel(serviceManager);
  }
}
