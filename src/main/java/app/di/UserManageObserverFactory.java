/*
 * Supplies a UserManageObserver through AccountSecurityModule.provideUserManageObserver, which
 * returns UserManageObserver.getInstance for the Application taken from the provider.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public UserManageObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static UserManageObserverFactory create(Provider<Application> provider) {
    return new UserManageObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // If getInstance returned null, this would throw NullPointerException with the message, since
    // the module method is not @Nullable.
    return Preconditions.checkNotNull(AccountSecurityModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    // The Application is re-read on each call.
    return provideUserManageObserver(provider.get());
  }
}
