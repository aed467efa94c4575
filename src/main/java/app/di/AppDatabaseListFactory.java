/*
 * Turns a Provider<Application> into AppDatabase instances by routing the application through
 * SubscribeDetailsModule.provideAppDatabase on every get(), and nothing is cached here.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseListFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseListFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor, so callers can build the factory from a provider alone.
   */
  public static AppDatabaseListFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseListFactory(applicationProvider);
  }

  /**
   * A null result fails fast with NullPointerException.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(
        SubscribeDetailsModule.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
