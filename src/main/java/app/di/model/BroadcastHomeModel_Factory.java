package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Holds providers only, and nothing is resolved when the factory is created. A missing dependency
 * therefore shows up on the first get().
 */
public final class BroadcastHomeModel_Factory implements h_2<BroadcastHomeModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastHomeModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastHomeModel get() {
    // The service reaches the constructor. repositoryManager and application are written afterward
    // through BroadcastHomeModel_MembersInjector.
    BroadcastHomeModel instance = newInstance(serviceProvider.get());
    BroadcastHomeModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    BroadcastHomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BroadcastHomeModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new BroadcastHomeModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static BroadcastHomeModel newInstance(l_2 service) {
    return new BroadcastHomeModel(service);
  }
}
