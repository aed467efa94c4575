/*
 * Builds a fresh ProgramListModel on each get(). The repository manager goes to the constructor,
 * after which gson and application are written from their providers through
 * ProgramListModel_MembersInjector. The providers are only held until get() runs, and create() is
 * a thin wrapper over the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProgramListModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramListModel_Factory implements Factory<ProgramListModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProgramListModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgramListModel get() {
    // Injection follows construction, so the ProgramListModel constructor cannot see the injected
    // values. Two get() calls yield two models and two queries of each provider.
    ProgramListModel instance = newInstance(serviceProvider.get());
    ProgramListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ProgramListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProgramListModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProgramListModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager only and leaves gson and application as the
   * constructor left them.
   */
  public static ProgramListModel newInstance(IRepositoryManager service) {
    return new ProgramListModel(service);
  }
}
