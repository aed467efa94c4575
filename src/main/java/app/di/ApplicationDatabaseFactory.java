/*
 * Supplies AppDatabase through RegisterModule.provideAppDatabase, using the application fetched
 * from the provider at each get(). It has the same shape as AppDatabaseFactory3 but routes through
 * a different module, so the factory a component uses decides which module method builds the
 * database.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public ApplicationDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationDatabaseFactory create(Provider<Application> applicationProvider) {
    return new ApplicationDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(RegisterModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }
}
