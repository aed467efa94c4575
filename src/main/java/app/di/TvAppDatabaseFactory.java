/*
 * Supplies AppDatabase for the channel screen by passing the Application to
 * TvModule.provideAppDatabase, which returns AppDatabase.getInstance for it.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Fetched on each get(); the factory keeps no database itself.
   */
  private final Provider<Application> provider;

  public TvAppDatabaseFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(provider.get());
  }

  public static TvAppDatabaseFactory create(Provider<Application> provider) {
    return new TvAppDatabaseFactory(provider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // injection.
    return Preconditions.checkNotNull(TvModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
