/*
 * Produces PersonalCenterModel objects. get() constructs one from the repository manager, then
 * assigns gson, application and the AppDatabase, in that order, through
 * PersonalCenterModelInjector's static setters. The four providers are held and resolved only
 * inside get(), once each per call, and every call returns a new object.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.PersonalCenterModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PersonalCenterModelFactory implements Factory<PersonalCenterModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  /**
   * This provider is resolved last in get(). Its value reaches the model through
   * PersonalCenterModelInjector.injectAppDatabase.
   */
  private final Provider<AppDatabase> database;

  public PersonalCenterModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
    this.database = database;
  }

  @Override
  public PersonalCenterModel get() {
    // Only the IRepositoryManager value is present while the constructor runs. gson, application and
    // the database are still null then.
    PersonalCenterModel instance = newInstance(serviceManager.get());
    PersonalCenterModelInjector.injectGson(instance, gson.get());
    PersonalCenterModelInjector.injectApplication(instance, application.get());
    // The database comes after gson and application. If an earlier provider fails, get() stops
    // before this line and the model is discarded.
    PersonalCenterModelInjector.injectAppDatabase(instance, database.get());
    return instance;
  }

  public static PersonalCenterModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application, Provider<AppDatabase> database) {
    return new PersonalCenterModelFactory(serviceManager, gson, application, database);
  }

  /**
   * Plain construction. gson, application and the database are left to get() or to an injector.
   */
  public static PersonalCenterModel newInstance(IRepositoryManager serviceManager) {
    return new PersonalCenterModel(serviceManager);
  }
}
