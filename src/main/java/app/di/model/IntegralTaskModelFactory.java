package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.IntegralTaskModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Each get() returns a new IntegralTaskModel, with provider values fetched anew for every
 * instance.
 */
public final class IntegralTaskModelFactory implements Factory<IntegralTaskModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public IntegralTaskModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public IntegralTaskModel get() {
    // The l_2 value is the only constructor argument. The two fields below are set afterwards and
    // are null while the constructor runs.
    IntegralTaskModel instance = newInstance(serviceManager.get());
    IntegralTaskModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    IntegralTaskModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static IntegralTaskModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new IntegralTaskModelFactory(serviceManager, repositoryManager, application);
  }

  public static IntegralTaskModel newInstance(l_2 serviceManager) {
    return new IntegralTaskModel(serviceManager);
  }
}
