package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsModel_Factory implements Factory<NewsDetailsModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> repositoryManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public NewsDetailsModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> repositoryManagerProvider, Provider<AppDatabase> databaseProvider) {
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

  public static NewsDetailsModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> repositoryManagerProvider, Provider<AppDatabase> databaseProvider) {
    return new NewsDetailsModel_Factory(serviceProvider, repositoryManagerProvider, databaseProvider);
  }

  public static NewsDetailsModel newInstance(IRepositoryManager service) {
    return new NewsDetailsModel(service);
  }
}
