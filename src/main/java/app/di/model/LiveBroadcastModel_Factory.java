package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * One constructor argument and two fields, all resolved from the providers again on every get().
 */
public final class LiveBroadcastModel_Factory implements h_2<LiveBroadcastModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LiveBroadcastModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveBroadcastModel get() {
    LiveBroadcastModel instance = newInstance(serviceProvider.get());
    // Despite the method name, this writes LiveBroadcastModel's gson field.
    LiveBroadcastModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    LiveBroadcastModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static LiveBroadcastModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new LiveBroadcastModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static LiveBroadcastModel newInstance(l_2 service) {
    return new LiveBroadcastModel(service);
  }
}
