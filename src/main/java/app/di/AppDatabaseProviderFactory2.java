/*
 * Dagger factory that supplies an AppDatabase by passing the Application from its provider to
 * VodPackColumnModule.provideAppDatabase.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseProviderFactory2 implements Factory<AppDatabase> {
  private final Provider<Application> ctxProvider;

  public AppDatabaseProviderFactory2(Provider<Application> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDatabase get() {
    // Keeps no instance of its own, so each get calls the module method again.
    return proxyProvideAppDatabase(ctxProvider.get());
  }

  public static AppDatabaseProviderFactory2 create(Provider<Application> ctxProvider) {
    return new AppDatabaseProviderFactory2(ctxProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(Application ctx) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(VodPackColumnModule.provideAppDatabase(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
