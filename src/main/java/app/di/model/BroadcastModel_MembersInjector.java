package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Writes repositoryManager and application on a BroadcastModel that already exists.
 * BroadcastModel_Factory calls the static setters below.
 */
public final class BroadcastModel_MembersInjector implements g_2<BroadcastModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<BroadcastModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new BroadcastModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Each call fetches both values again and replaces whatever the fields held.
   */
  @Override
  public void injectMembers(BroadcastModel instance) {
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Static setter so the factory can assign a value it has already fetched.
   */
  public static void injectRepositoryManager(BroadcastModel instance,
      e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(BroadcastModel instance,
      Application application) {
    instance.application = application;
  }
}
