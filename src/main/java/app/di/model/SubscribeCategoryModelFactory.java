/*
 * Supplies SubscribeCategoryModel objects built from the repository manager. Only the database
 * field is injected afterwards, through SubscribeCategoryModelMembersInjector.injectDatabase. No
 * Gson or Application provider is involved.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeCategoryModel;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SubscribeCategoryModelFactory implements Factory<SubscribeCategoryModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<AppDatabase> database;

  public SubscribeCategoryModelFactory(Provider<IRepositoryManager> serviceManager, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.database = database;
  }

  @Override
  public SubscribeCategoryModel get() {
    // database is not yet assigned while the constructor runs. It is set on the next line.
    SubscribeCategoryModel instance = newInstance(serviceManager.get());
    SubscribeCategoryModelMembersInjector.injectDatabase(instance, database.get());
    return instance;
  }

  public static SubscribeCategoryModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<AppDatabase> database) {
    return new SubscribeCategoryModelFactory(serviceManager, database);
  }

  /**
   * Construction only, with database left for get() or an injector.
   */
  public static SubscribeCategoryModel newInstance(IRepositoryManager serviceManager) {
    return new SubscribeCategoryModel(serviceManager);
  }
}
