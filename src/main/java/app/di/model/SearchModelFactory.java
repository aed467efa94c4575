package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SearchModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * appDatabase is used here only by NewsModelInjector. The SearchModelMembersInjector setters
 * called in get() receive only gson and application.
 */
public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new SearchModelFactory(repositoryManager, gson, appDatabase, application);
  }

  /**
   * Returns a model with no injected fields. The error handler, database, gson and application all
   * stay unset.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }

  @Override
  public SearchModel get() {
    SearchModel instance = new SearchModel(repositoryManager.get());
    // gson.get() is called twice, once for the error handler and once for setGson. Both
    // fields hold one object only if the provider returns the same instance.
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    SearchModelMembersInjector.setGson(instance, gson.get());
    SearchModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
