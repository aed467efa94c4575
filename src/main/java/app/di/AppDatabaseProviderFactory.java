/*
 * Supplies AppDatabase by handing the Application from its provider to
 * SearchModule.provideAppDatabase, which returns AppDatabase.getInstance for that Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseProviderFactory implements Factory<AppDatabase> {
  private final Provider<Application> provider;

  public AppDatabaseProviderFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(provider.get());
  }

  public static AppDatabaseProviderFactory create(Provider<Application> provider) {
    return new AppDatabaseProviderFactory(provider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below when the
   * module returns null, so get() never hands out a null database.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(SearchModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
