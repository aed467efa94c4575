/*
 * Fills the injected fields of a NewsVideoModel that already exists. injectMembers first calls
 * NewsModelInjector with gson and the database, then this class's own setters for gson5,
 * application and database2. NewsVideoModelFactory.get() calls the same static setters after
 * construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsVideoModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Besides gson and application, this injector needs appDatabase, because NewsVideoModel has
 * a database2 field and receives NewsModelInjector fields too.
 */
public final class NewsVideoModelMembersInjector implements MembersInjector<NewsVideoModel> {
  private final Provider<Gson> gson;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  /**
   * Provider order is gson, appDatabase, application, matching the order of the factory's last
   * three parameters.
   */
  public NewsVideoModelMembersInjector(
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.gson = gson;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static MembersInjector<NewsVideoModel> create(
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new NewsVideoModelMembersInjector(gson, appDatabase, application);
  }

  /**
   * The database value goes into database2. The database value given to NewsModelInjector is
   * fetched by a separate call in injectMembers.
   */
  public static void injectAppDatabase(NewsVideoModel instance, AppDatabase appDatabase) {
    instance.database2 = appDatabase;
  }

  public static void injectApplication(NewsVideoModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(NewsVideoModel instance, Gson gson) {
    // Stores gson in gson5. The same provider also supplies the error handler that
    // NewsModelInjector sets.
    instance.gson5 = gson;
  }

  /**
   * Calls gson.get() and appDatabase.get() twice each and application.get() once, five provider
   * calls per injection. The order matches NewsVideoModelFactory.get().
   */
  @Override
  public void injectMembers(NewsVideoModel instance) {
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectAppDatabase(instance, appDatabase.get());
  }
}
