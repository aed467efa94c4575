/*
 * Builds MainModel objects by constructing each from the repository manager, then setting gson,
 * application and the database through MainModelMembersInjector, in that order. Unlike the Drama,
 * NewsVideo and Search factories, it makes no NewsModelInjector call, so only this one set of
 * setters runs.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MainModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  private final Provider<AppDatabase> appDatabase;

  /**
   * The parameters run repositoryManager, gson, application, appDatabase, while the
   * NewsVideo and Search factories put appDatabase before application. The provider types differ,
   * so passing these two swapped does not compile.
   */
  public MainModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<AppDatabase> appDatabase) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
    this.appDatabase = appDatabase;
  }

  /**
   * Passes the providers straight to the constructor, so the same application-before-appDatabase
   * order applies here.
   */
  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<AppDatabase> appDatabase) {
    return new MainModelFactory(repositoryManager, gson, application, appDatabase);
  }

  /**
   * Runs only the constructor; this path leaves gson, application and the database unset.
   */
  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }

  @Override
  public MainModel get() {
    // The repository manager is fetched once per call and handed to the constructor. The other
    // values arrive afterwards.
    MainModel instance = new MainModel(repositoryManager.get());
    MainModelMembersInjector.setGson(instance, gson.get());
    MainModelMembersInjector.setApplication(instance, application.get());
    MainModelMembersInjector.setDatabase(instance, appDatabase.get());
    return instance;
  }
}
