package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeCategoryModel;

import dagger.internal.Factory;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Needs only serviceManager and database. Unlike most sibling factories, it injects no
 * repositoryManager or application.
 */
public final class SubscribeCategoryModelFactory implements Factory<SubscribeCategoryModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<AppDatabase> database;

  public SubscribeCategoryModelFactory(Provider<l_2> serviceManager, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.database = database;
  }

  @Override
  public SubscribeCategoryModel get() {
    // database is set after construction, so the constructor cannot use it.
    SubscribeCategoryModel instance = newInstance(serviceManager.get());
    SubscribeCategoryModelMembersInjector.injectDatabase(instance, database.get());
    return instance;
  }

  public static SubscribeCategoryModelFactory create(Provider<l_2> serviceManager, Provider<AppDatabase> database) {
    return new SubscribeCategoryModelFactory(serviceManager, database);
  }

  public static SubscribeCategoryModel newInstance(l_2 serviceManager) {
    return new SubscribeCategoryModel(serviceManager);
  }
}
