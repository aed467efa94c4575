/*
 * Dagger factory that yields the AppDatabase declared in RebindNumberModule. Each get call reads
 * the Application from its provider and hands it to the static provideAppDatabase, which rejects a
 * null result.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactoryA implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactoryA(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // No result is kept here, so every get call runs the module method again.
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactoryA create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactoryA(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(RebindNumberModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
