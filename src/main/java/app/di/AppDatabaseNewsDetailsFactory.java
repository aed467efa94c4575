/*
 * Builds AppDatabase values for injection: get() takes the current Application from the provider,
 * and NewsDetailsModule.provideAppDatabase resolves it to AppDatabase.getInstance(application),
 * with a null check in between.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseNewsDetailsFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseNewsDetailsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseNewsDetailsFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseNewsDetailsFactory(applicationProvider);
  }

  /**
   * Both get() and direct static callers pass through this null check, which throws
   * NullPointerException instead of handing null onward.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(
        NewsDetailsModule.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
