/*
 * Produces IllustratedModel objects. get() builds one from the repository manager, then sets gson,
 * application and database, in that order, through IllustratedModelMembersInjector's static
 * setters. Four providers are held and resolved only inside get(), so each call returns a fresh
 * object with freshly fetched values.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IllustratedModelFactory implements Factory<IllustratedModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  /**
   * This provider is resolved last in get(), after gson and application. Its value ends up in the
   * model's database field.
   */
  private final Provider<AppDatabase> database;

  public IllustratedModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
    this.database = database;
  }

  @Override
  public IllustratedModel get() {
    // Only serviceManager is available inside the constructor. gson, application and
    // database are assigned after it returns, so code in the constructor sees them as null.
    IllustratedModel instance = newInstance(serviceManager.get());
    IllustratedModelMembersInjector.injectGson(instance, gson.get());
    IllustratedModelMembersInjector.injectApplication(instance, application.get());
    // This line is reached only if the constructor and the two earlier providers succeeded. A
    // failure before it means get() returns nothing.
    IllustratedModelMembersInjector.injectDatabase(instance, database.get());
    return instance;
  }

  public static IllustratedModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application, Provider<AppDatabase> database) {
    return new IllustratedModelFactory(serviceManager, gson, application, database);
  }

  /**
   * Plain construction with no field injection. gson, application and database are assigned only
   * by get() or by an injector.
   */
  public static IllustratedModel newInstance(IRepositoryManager serviceManager) {
    return new IllustratedModel(serviceManager);
  }
}
