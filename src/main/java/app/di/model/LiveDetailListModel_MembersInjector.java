package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Field injector for LiveDetailListModel. The repository manager provider feeds the field named
 * gson.
 */
public final class LiveDetailListModel_MembersInjector implements g_2<LiveDetailListModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LiveDetailListModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<LiveDetailListModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new LiveDetailListModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Both providers are queried per call, and both fields are overwritten.
   */
  @Override
  public void injectMembers(LiveDetailListModel instance) {
    instance.gson = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Called by LiveDetailListModel_Factory once construction has finished.
   */
  public static void injectRepositoryManager(LiveDetailListModel instance,
      e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveDetailListModel instance,
      Application application) {
    instance.application = application;
  }
}
