/*
 * Supplies SubscribeDetailsModel objects for Dagger. get builds one from a fresh repository
 * manager and then fills its Gson and database through NewsModelInjector's static inject methods,
 * while newInstance only runs the constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeDetailsModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SubscribeDetailsModelFactory implements Factory<SubscribeDetailsModel> {
  private final Provider<IRepositoryManager> dataService;
  private final Provider<Gson> gson;
  private final Provider<AppDatabase> appDatabase;

  public SubscribeDetailsModelFactory(Provider<IRepositoryManager> dataService,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase) {

    this.dataService = dataService;
    this.gson = gson;
    this.appDatabase = appDatabase;

  }

  public static SubscribeDetailsModelFactory create(Provider<IRepositoryManager> dataService,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase) {
    return new SubscribeDetailsModelFactory(dataService, gson, appDatabase);
  }

  /**
   * Leaves the Gson and database unset, so callers that need them must inject them afterwards.
   */
  public static SubscribeDetailsModel newInstance(IRepositoryManager dataService) {
    return new SubscribeDetailsModel(dataService);
  }

  /** Creates the instance and provide it. */
  @Override
  public SubscribeDetailsModel get() {
    SubscribeDetailsModel instance =
        new SubscribeDetailsModel(dataService.get());
    // Injection runs after construction, so the constructor cannot rely on these two values; each
    // get call asks every provider again.
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    return instance;
  }
}
