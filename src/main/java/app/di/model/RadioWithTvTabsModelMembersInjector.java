/*
 * Fills a RadioWithTvTabsModel after construction in two stages. First NewsModelInjector receives
 * gson and the database. Then this class stores gson in gson6, the application, and the database
 * in database3. The static setters accept ready values and call no provider.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RadioWithTvTabsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioWithTvTabsModelMembersInjector implements MembersInjector<RadioWithTvTabsModel> {
  private final Provider<Gson> gson;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Application> application;

  /**
   * Providers are kept as given and not called here; their order is gson, appDatabase,
   * application.
   */
  public RadioWithTvTabsModelMembersInjector(
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    this.gson = gson;
    this.appDatabase = appDatabase;
    this.application = application;
  }

  public static MembersInjector<RadioWithTvTabsModel> create(
      Provider<Gson> gson,
      Provider<AppDatabase> appDatabase,
      Provider<Application> application) {
    return new RadioWithTvTabsModelMembersInjector(gson, appDatabase, application);
  }

  /**
   * Writes database3 only. The database handed to NewsModelInjector comes from a separate
   * appDatabase.get() call in injectMembers.
   */
  public static void injectAppDatabase(RadioWithTvTabsModel instance, AppDatabase appDatabase) {
    instance.database3 = appDatabase;
  }

  public static void injectApplication(RadioWithTvTabsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(RadioWithTvTabsModel instance, Gson gson) {
    // The gson value is stored in the field named gson6.
    instance.gson6 = gson;
  }

  @Override
  public void injectMembers(RadioWithTvTabsModel instance) {
    // The NewsModelInjector fields are filled first, with gson passed as the error handler,
    // and this class's own fields follow.
    NewsModelInjector.injectGson(instance, gson.get());
    NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
    // gson.get() is called again rather than reusing the first value, so gson6 holds the same
    // object only if the provider returns one shared instance.
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectAppDatabase(instance, appDatabase.get());
  }
}
