package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() constructs a new BroadcastModel, then asks the providers again for both fields.
 */
public final class BroadcastModel_Factory implements h_2<BroadcastModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastModel get() {
    // The constructor runs first, so BroadcastModel's constructor cannot rely on repositoryManager
    // or application being set by this factory.
    BroadcastModel instance = newInstance(serviceProvider.get());
    BroadcastModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    BroadcastModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BroadcastModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new BroadcastModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static BroadcastModel newInstance(l_2 service) {
    return new BroadcastModel(service);
  }
}
