package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Resolves all three providers on every get(). A null provider only fails at that point, because
 * the constructor merely stores it.
 */
public final class LiveDetailListModel_Factory implements h_2<LiveDetailListModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LiveDetailListModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveDetailListModel get() {
    // Construction comes before field injection, so the constructor does not see gson or
    // application set yet.
    LiveDetailListModel instance = newInstance(serviceProvider.get());
    LiveDetailListModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    LiveDetailListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveDetailListModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new LiveDetailListModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static LiveDetailListModel newInstance(l_2 service) {
    return new LiveDetailListModel(service);
  }
}
