/*
 * Builds DramaModel objects in two injection passes. After constructing the model from the
 * repository manager, get() first passes gson and the database to NewsModelInjector. It then sets
 * gson, application and the database through DramaModelMembersInjector. Both passes write into the
 * same instance before it is returned, and each call produces a new model.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.DramaModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DramaModelFactory implements Factory<DramaModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  /**
   * The providers are held as given and not invoked here; their values are fetched only when get()
   * runs.
   */
  public DramaModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static DramaModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new DramaModelFactory(repositoryManager, gson, appDatabase, application);
  }

  /**
   * Returns a model without either injection pass, so this path sets none of the gson, application
   * or database fields.
   */
  public static DramaModel newInstance(IRepositoryManager repositoryManager) {
    return new DramaModel(repositoryManager);
  }

  @Override
  public DramaModel get() {
    DramaModel instance = new DramaModel(repositoryManager.get());
    // gson is fetched twice and appDatabase twice. The error handler and gson, and the two
    // database fields, share one object only when the providers return the same instance.
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    DramaModelMembersInjector.setGson(instance, gson.get());
    DramaModelMembersInjector.setApplication(instance, application.get());
    DramaModelMembersInjector.setDatabase(instance, appDatabase.get());
    return instance;
  }
}
