/*
 * Supplies an AppDatabase for injection by handing the Application from its provider to
 * SubscribeModule.provideAppDatabase, which returns AppDatabase.getInstance for that Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> provider;

  public AppDatabaseFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static AppDatabaseFactory create(Provider<Application> provider) {
    return new AppDatabaseFactory(provider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // A null result is rejected here with a NullPointerException carrying this message, because
    // the module method is not marked @Nullable.
    return Preconditions.checkNotNull(SubscribeModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(provider.get());
  }
}
