/*
 * Supplies an AppDatabase through DramaModule.provideAppDatabase, which returns
 * AppDatabase.getInstance for the Application taken from the provider.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory2 implements Factory<AppDatabase> {
  private final Provider<Application> provider;

  public AppDatabaseFactory2(Provider<Application> provider) {
    this.provider = provider;
  }

  public static AppDatabaseFactory2 create(Provider<Application> provider) {
    return new AppDatabaseFactory2(provider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(DramaModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached: each call re-reads the Application and calls the module again, so reuse
    // within a scope must come from a wrapper such as DoubleCheck.
    return provideAppDatabase(provider.get());
  }
}
