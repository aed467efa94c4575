/*
 * Injects gson, application and database into an IllustratedModel that already exists.
 * injectMembers fetches one value per provider per call and delegates to three static setters.
 * IllustratedModelFactory.get() calls the same setters directly, so the factory path and the
 * injector path assign the same fields.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class IllustratedModelMembersInjector implements MembersInjector<IllustratedModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  private final Provider<AppDatabase> database;

  public IllustratedModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application, Provider<AppDatabase> database) {
    this.gson = gson;
    this.application = application;
    this.database = database;
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector and apply injectMembers to
   * objects they built themselves.
   */
  public static MembersInjector<IllustratedModel> create(Provider<Gson> gson,
      Provider<Application> application, Provider<AppDatabase> database) {
    return new IllustratedModelMembersInjector(gson, application, database);
  }

  @Override
  public void injectMembers(IllustratedModel instance) {
    // The order is gson, application, database. If a provider throws, the sequence
    // stops and later fields stay unset.
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectDatabase(instance, database.get());
  }

  public static void injectGson(IllustratedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IllustratedModel instance, Application application) {
    instance.application = application;
  }

  /**
   * This is a direct write from another package, so IllustratedModel must keep database public and
   * non-final. A null argument is stored as is.
   */
  public static void injectDatabase(IllustratedModel instance, AppDatabase database) {
    instance.database = database;
  }
}
