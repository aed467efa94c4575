package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

public final class NewsDetailsModel_Factory implements h_2<NewsDetailsModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public NewsDetailsModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<AppDatabase> databaseProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsDetailsModel get() {
    // The service goes to the constructor. The other fields are written afterward:
    // NewsModelInjector's two first, then gson3.
    NewsDetailsModel instance = newInstance(serviceProvider.get());
    NewsModelInjector.injectErrorHandler(instance, repositoryManagerProvider.get());
    NewsModelInjector.injectAppDatabase(instance, databaseProvider.get());
    // repositoryManagerProvider is queried a second time here. gson3 and the value passed to
    // injectErrorHandler are therefore two separate get() results, identical only if the provider
    // returns the same object.
    NewsDetailsModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  public static NewsDetailsModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<AppDatabase> databaseProvider) {
    return new NewsDetailsModel_Factory(serviceProvider, repositoryManagerProvider, databaseProvider);
  }

  public static NewsDetailsModel newInstance(l_2 service) {
    return new NewsDetailsModel(service);
  }
}
