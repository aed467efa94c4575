/*
 * Dagger factory for the UserManageObserver from RebindNumberModule. On each get call it resolves
 * the Application, calls the module and rejects a null result.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactoryC implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactoryC(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    // The factory holds only the provider, so each get call repeats the whole lookup.
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverFactoryC create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactoryC(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // A null from RebindNumberModule makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(RebindNumberModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
