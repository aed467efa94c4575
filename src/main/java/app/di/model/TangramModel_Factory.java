package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a new TangramModel on every get(). Field injection goes through TangramModelInjector
 * rather than a TangramModel_MembersInjector.
 */
public final class TangramModel_Factory implements h_2<TangramModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public TangramModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TangramModel get() {
    // The service is the only constructor argument. The error handler and application are written
    // after the constructor returns.
    TangramModel instance = newInstance(serviceProvider.get());
    TangramModelInjector.injectErrorHandler(instance, repositoryManagerProvider.get());
    TangramModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TangramModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new TangramModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static TangramModel newInstance(l_2 service) {
    return new TangramModel(service);
  }
}
