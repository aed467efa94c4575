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
 * called in get() receive only appManager and application.
 */
public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> appManager;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> appManager,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> appManager,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new SearchModelFactory(repositoryManager, appManager, appDatabase, application);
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
    // appManager.get() is called twice, once for the error handler and once for setGson. Both
    // fields hold one object only if the provider returns the same instance.
    NewsModelInjector.injectErrorHandler(instance, appManager.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    SearchModelMembersInjector.setGson(instance, appManager.get());
    SearchModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
