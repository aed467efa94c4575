/*
 * Hands out AppDatabase instances on get() by pulling the Application from its provider and
 * delegating to X5WebViewModule.provideAppDatabase, which yields
 * AppDatabase.getInstance(application).
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseX5WebViewFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseX5WebViewFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same provider.
   */
  public static AppDatabaseX5WebViewFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseX5WebViewFactory(applicationProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNull(
        X5WebViewModule.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
