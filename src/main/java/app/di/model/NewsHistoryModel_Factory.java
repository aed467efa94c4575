/*
 * Builds a new NewsHistoryModel on each get(). It constructs the model from the repository
 * manager, then hands a Gson, a UserManageObserver and the AppDatabase to
 * NewsHistoryModelInjector. Unlike the Application-based factories, this one takes four providers,
 * and it has no Application provider. All four providers are only stored until get() is called,
 * and create() passes them straight to the constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsHistoryModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsHistoryModel_Factory implements Factory<NewsHistoryModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManageObserver> userObserverProvider;

  private final Provider<AppDatabase> databaseProvider;

  public NewsHistoryModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<UserManageObserver> userObserverProvider,
      Provider<AppDatabase> databaseProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.userObserverProvider = userObserverProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsHistoryModel get() {
    // The model exists before any injection, so its constructor cannot rely on the Gson, observer
    // or database supplied next.
    NewsHistoryModel instance = newInstance(serviceProvider.get());
    // The three calls run in a fixed order: gson, then the user observer, then the database. If a
    // later provider throws, the earlier values are already set on a model that get() never
    // returns.
    NewsHistoryModelInjector.injectGson(instance, gsonProvider.get());
    NewsHistoryModelInjector.injectUserManageObserver(instance, userObserverProvider.get());
    NewsHistoryModelInjector.injectAppDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static NewsHistoryModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<UserManageObserver> userObserverProvider,
      Provider<AppDatabase> databaseProvider) {
    return new NewsHistoryModel_Factory(serviceProvider, gsonProvider, userObserverProvider, databaseProvider);
  }

  /**
   * Construction alone. None of the three NewsHistoryModelInjector steps are applied.
   */
  public static NewsHistoryModel newInstance(IRepositoryManager service) {
    return new NewsHistoryModel(service);
  }
}
