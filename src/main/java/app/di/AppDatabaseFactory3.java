/*
 * Supplies AppDatabase by passing the application from the provider to
 * AtlasUploadModule.provideAppDatabase, which returns AppDatabase.getInstance(application). get()
 * and the static method share that path, and the factory adds only a null check.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactory3 implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory3(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppDatabaseFactory3 create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactory3(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // If getInstance yields null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(AtlasUploadModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }
}
