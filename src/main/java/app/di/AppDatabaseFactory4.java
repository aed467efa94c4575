/*
 * Supplies AppDatabase for injection by passing the Application from the stored provider to
 * VoteModule.provideAppDatabase and refusing a null result.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory4 implements Factory<AppDatabase> {
  /**
   * Read again on every get(). This factory keeps no database of its own, so any reuse depends on
   * VoteModule or on whoever holds the factory.
   */
  private final Provider<Application> provider;

  public AppDatabaseFactory4(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(provider.get());
  }

  public static AppDatabaseFactory4 create(Provider<Application> provider) {
    return new AppDatabaseFactory4(provider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(VoteModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
