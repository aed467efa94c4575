/*
 * Delivers an AppDatabase by passing the provider's Application to
 * VideoUploadModule.provideAppDatabase. The factory is stateless apart from that provider, so each
 * get() goes back to the module.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseFactoryC2 implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactoryC2(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactoryC2 create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactoryC2(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // If VideoUploadModule returns null, checkNotNull throws a NullPointerException with the
    // quoted message rather than injecting null.
    return Preconditions.checkNotNull(VideoUploadModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
