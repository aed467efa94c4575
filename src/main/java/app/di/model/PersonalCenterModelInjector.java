/*
 * Completes an already-built PersonalCenterModel as a Dagger MembersInjector by writing a Gson, an
 * Application and an AppDatabase into its fields. The three providers are kept from construction,
 * and each injectMembers call asks every provider once and hands each value to the matching public
 * static setter, which other factories can also call on their own.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.PersonalCenterModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PersonalCenterModelInjector implements MembersInjector<PersonalCenterModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  private final Provider<AppDatabase> appDatabase;

  public PersonalCenterModelInjector(Provider<Gson> gson,
      Provider<Application> application, Provider<AppDatabase> appDatabase) {

    this.gson = gson;
    this.application = application;
    this.appDatabase = appDatabase;

  }

  public static MembersInjector<PersonalCenterModel> create(
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<AppDatabase> appDatabase) {
    return new PersonalCenterModelInjector(gson, application, appDatabase);
  }

  public static void injectAppDatabase(PersonalCenterModel instance, AppDatabase database) {
    // The model lives in another package, so this field and the two below must stay public for
    // these assignments to compile.
    instance.database = database;
  }

  public static void injectApplication(PersonalCenterModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(PersonalCenterModel instance, Gson gson) {
    instance.gson = gson;
  }


  @Override
  public void injectMembers(PersonalCenterModel instance) {
    // The order is gson, then application, then database; if a provider's get throws, the fields
    // after it keep whatever they held before.
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectAppDatabase(instance, appDatabase.get());
  }

}
