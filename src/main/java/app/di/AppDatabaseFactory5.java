/*
 * Dagger factory that builds an AppDatabase on each get. It pulls the Application from its
 * provider and passes it to RadioWithTvTabsModule.provideAppDatabase.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory5 implements Factory<AppDatabase> {
  private final Provider<Application> ctxProvider;

  public AppDatabaseFactory5(Provider<Application> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvideAppDatabase(ctxProvider.get());
  }

  public static AppDatabaseFactory5 create(Provider<Application> ctxProvider) {
    return new AppDatabaseFactory5(ctxProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(Application ctx) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(RadioWithTvTabsModule.provideAppDatabase(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
