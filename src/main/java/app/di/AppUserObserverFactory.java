/*
 * Supplies a UserManageObserver by passing the Application from its provider to
 * NewsMusicModule.provideUserManageObserver and rejecting a null result with a
 * NullPointerException.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUserObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public AppUserObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static AppUserObserverFactory create(Provider<Application> provider) {
    return new AppUserObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(NewsMusicModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    // Each call fetches the Application again and re-invokes the module; this factory keeps no
    // instance of its own.
    return provideUserManageObserver(provider.get());
  }
}
