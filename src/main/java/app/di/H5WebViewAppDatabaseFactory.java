/*
 * Supplies AppDatabase for the H5 web view screen by passing the Application to
 * H5WebViewModule.provideAppDatabase, which returns AppDatabase.getInstance for it.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class H5WebViewAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> provider;

  public H5WebViewAppDatabaseFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(provider.get());
  }

  public static H5WebViewAppDatabaseFactory create(Provider<Application> provider) {
    return new H5WebViewAppDatabaseFactory(provider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // A null from the module throws NullPointerException with the message below rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(H5WebViewModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
