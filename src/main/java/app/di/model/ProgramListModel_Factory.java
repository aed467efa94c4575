package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProgramListModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a new ProgramListModel on every get(). The service goes to the constructor, then two
 * fields are written.
 */
public final class ProgramListModel_Factory implements h_2<ProgramListModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProgramListModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgramListModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot see gson or
    // application.
    ProgramListModel instance = newInstance(serviceProvider.get());
    ProgramListModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    ProgramListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor. Providers are stored without being resolved.
   */
  public static ProgramListModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new ProgramListModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static ProgramListModel newInstance(l_2 service) {
    return new ProgramListModel(service);
  }
}
