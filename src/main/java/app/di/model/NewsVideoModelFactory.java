/*
 * Builds NewsVideoModel objects in two stages. After the constructor takes the repository manager,
 * get() hands gson and the database to NewsModelInjector. It then sets gson, application and the
 * database through the static setters of NewsVideoModelMembersInjector.
 * NewsVideoModelMembersInjector.injectMembers runs the same sequence, so a model built by
 * newInstance and injected there ends up with the same fields filled.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsVideoModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsVideoModelFactory implements Factory<NewsVideoModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  /**
   * Parameter order is repositoryManager, gson, appDatabase, application, and create() passes them
   * in that order too.
   */
  public NewsVideoModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static NewsVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new NewsVideoModelFactory(repositoryManager, gson, appDatabase, application);
  }

  /**
   * Only the constructor runs here. Neither the NewsModelInjector calls nor the NewsVideoModel
   * setters are applied.
   */
  public static NewsVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsVideoModel(repositoryManager);
  }

  @Override
  public NewsVideoModel get() {
    NewsVideoModel instance = new NewsVideoModel(repositoryManager.get());
    // NewsModelInjector fields come before the NewsVideoModel ones. gson and appDatabase are
    // each fetched twice, so the fields share an object only if the providers return the same
    // instance.
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    NewsVideoModelMembersInjector.injectGson(instance, gson.get());
    NewsVideoModelMembersInjector.injectApplication(instance, application.get());
    NewsVideoModelMembersInjector.injectAppDatabase(instance, appDatabase.get());
    return instance;
  }
}
