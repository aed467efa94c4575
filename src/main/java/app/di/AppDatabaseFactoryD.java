/*
 * Dagger factory for the AppDatabase from NewsVideoModule, whose method obtains it through
 * AppDatabase.getInstance with the Application this factory reads from its provider on each get
 * call.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactoryD implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactoryD(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // No caching at this level: every get call repeats the module call.
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactoryD create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactoryD(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(NewsVideoModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
