package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Writes repositoryManager and application on a BroadcastHomeModel that already exists.
 * BroadcastHomeModel_Factory uses the static setters after constructing the model.
 */
public final class BroadcastHomeModel_MembersInjector implements g_2<BroadcastHomeModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastHomeModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<BroadcastHomeModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new BroadcastHomeModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Queries both providers on every call and overwrites both fields.
   */
  @Override
  public void injectMembers(BroadcastHomeModel instance) {
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Lets the factory set the field directly from a value it has already fetched.
   */
  public static void injectRepositoryManager(BroadcastHomeModel instance,
      e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(BroadcastHomeModel instance,
      Application application) {
    instance.application = application;
  }
}
