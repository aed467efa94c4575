/*
 * Supplies UserManageObserver for the log-off screen by passing the Application to
 * LogOffModule.provideUserManageObserver, which returns UserManageObserver.getInstance for it.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogOffUserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public LogOffUserManageObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(provider.get());
  }

  public static LogOffUserManageObserverFactory create(Provider<Application> provider) {
    return new LogOffUserManageObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(LogOffModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
