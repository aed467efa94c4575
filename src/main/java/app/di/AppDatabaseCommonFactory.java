/*
 * Supplies an AppDatabase: each get() reads an Application from the held provider and passes it to
 * SettingModule.provideAppDatabase. The factory stores no result, so every call repeats that
 * lookup.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseCommonFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseCommonFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseCommonFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseCommonFactory(applicationProvider);
  }

  /**
   * A null from the module is not returned; it raises NullPointerException carrying the message
   * below.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(
        SettingModule.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
