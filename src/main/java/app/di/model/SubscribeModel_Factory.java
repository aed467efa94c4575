/*
 * Builds a new SubscribeModel on each get() from a repository manager and an AppDatabase. The
 * database is written after construction through SubscribeModel_MembersInjector.injectDatabase.
 * This factory takes no Gson or Application provider. create() only wraps the constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeModel_Factory implements Factory<SubscribeModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SubscribeModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<AppDatabase> databaseProvider) {
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscribeModel get() {
    // The constructor runs before database is assigned, so it cannot use the database. Each get()
    // returns a distinct model and queries both providers once.
    SubscribeModel instance = newInstance(serviceProvider.get());
    SubscribeModel_MembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SubscribeModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<AppDatabase> databaseProvider) {
    return new SubscribeModel_Factory(serviceProvider, databaseProvider);
  }

  /**
   * Constructs the model without setting database.
   */
  public static SubscribeModel newInstance(IRepositoryManager service) {
    return new SubscribeModel(service);
  }
}
