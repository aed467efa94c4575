package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Field injector for LiveBroadcastModel. The repository manager provider feeds the field named
 * gson.
 */
public final class LiveBroadcastModel_MembersInjector implements g_2<LiveBroadcastModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LiveBroadcastModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<LiveBroadcastModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new LiveBroadcastModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Both fields are replaced on every call. Neither assignment depends on the other.
   */
  @Override
  public void injectMembers(LiveBroadcastModel instance) {
    instance.gson = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Called by LiveBroadcastModel_Factory after construction, with a value already taken from its
   * provider.
   */
  public static void injectRepositoryManager(LiveBroadcastModel instance,
      e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveBroadcastModel instance,
      Application application) {
    instance.application = application;
  }
}
