/*
 * Wraps SubscribeCategoryModule.provideAppDatabase in Dagger's Factory interface. The static
 * create and provideAppDatabase let generated components either hold a factory or call the module
 * directly with an Application already in hand.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AppDatabase from SubscribeCategoryModule. The Application is read from its provider on
 * every get call, never stored directly.
 */
public final class AppDatabaseFactoryC implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactoryC(Provider<Application> applicationProvider) {
    // Only the provider is kept. No Application or database instance is held between calls.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The database is not cached here, so repeated get calls reach the module each time.
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactoryC create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactoryC(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
