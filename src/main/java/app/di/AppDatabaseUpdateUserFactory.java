/*
 * Resolves AppDatabase requests through UpdateUserModule.provideAppDatabase, which returns
 * AppDatabase.getInstance(application). get() asks the held provider for the Application on each
 * call and keeps no copy of the result.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseUpdateUserFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseUpdateUserFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseUpdateUserFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseUpdateUserFactory(applicationProvider);
  }

  /**
   * Static, so the same null-checked path serves callers that hold an Application directly. A null
   * result throws NullPointerException with the message below.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(
        UpdateUserModule.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
