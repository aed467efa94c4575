/*
 * Dagger factory for the UserManageObserver from VodPackColumnModule. Each get call reads the
 * Application from its provider, passes it to the module and null-checks the result.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactoryA implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactoryA(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    // Nothing is cached, so repeated get calls go back to the module.
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverFactoryA create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactoryA(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(VodPackColumnModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
