package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Each get() builds a fresh AtlasModel; nothing is cached here.
 */
public final class AtlasModelFactory implements Factory<AtlasModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public AtlasModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public AtlasModel get() {
    // The constructor receives only the l_2 value, so repositoryManager and application are still
    // null while it runs and must not be read there.
    AtlasModel instance = newInstance(serviceManager.get());
    // Fields are set through the members injector's static setters, so both paths assign the same
    // fields.
    AtlasModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    AtlasModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static AtlasModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new AtlasModelFactory(serviceManager, repositoryManager, application);
  }

  public static AtlasModel newInstance(l_2 serviceManager) {
    return new AtlasModel(serviceManager);
  }
}
