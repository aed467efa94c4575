package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeDetailsModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

public final class SubscribeDetailsModel_MembersInjector implements g_2<SubscribeDetailsModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SubscribeDetailsModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<AppDatabase> databaseProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static g_2<SubscribeDetailsModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<AppDatabase> databaseProvider) {
    return new SubscribeDetailsModel_MembersInjector(repositoryManagerProvider, databaseProvider);
  }

  /**
   * Both assignments are handed to NewsModelInjector, and this class has no setter of its own.
   * Each provider is asked once per call.
   */
  @Override
  public void injectMembers(SubscribeDetailsModel instance) {
    NewsModelInjector.injectErrorHandler(instance, repositoryManagerProvider.get());
    NewsModelInjector.injectAppDatabase(instance, databaseProvider.get());
  }
}
