/*
 * Supplies a UserManageObserver by giving the Application from its provider to
 * RadioWithTvTabsModule.provideUserManageObserver; a null result is rejected with a
 * NullPointerException.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public UserObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static UserObserverFactory create(Provider<Application> provider) {
    return new UserObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(RadioWithTvTabsModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    // No instance is held between calls, so any sharing within a scope comes from a caching
    // wrapper around this factory.
    return provideUserManageObserver(provider.get());
  }
}
