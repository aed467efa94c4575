package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.X5WebViewModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Field injector for X5WebViewModel. X5WebViewModel_Factory calls the static setters, while
 * injectMembers serves instances built elsewhere.
 */
public final class X5WebViewModel_MembersInjector implements g_2<X5WebViewModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public X5WebViewModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<X5WebViewModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new X5WebViewModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Each call fetches both values again and replaces whatever the fields held before.
   */
  @Override
  public void injectMembers(X5WebViewModel instance) {
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectRepositoryManager(X5WebViewModel instance,
      e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(X5WebViewModel instance,
      Application application) {
    instance.application = application;
  }
}
