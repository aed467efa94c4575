/*
 * Dagger factory that supplies a UserManageObserver by passing the Application from its provider
 * to SubscribeModule3.provideUserManageObserver.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactory4 implements Factory<UserManageObserver> {
  private final Provider<Application> contextProvider;

  public UserManageObserverFactory4(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManageObserver get() {
    // Holds no instance itself, so each get asks the module again and any sharing of one observer
    // is up to the module.
    return proxyProvideUserManageObserver(contextProvider.get());
  }

  public static UserManageObserverFactory4 create(Provider<Application> contextProvider) {
    return new UserManageObserverFactory4(contextProvider);
  }

  public static UserManageObserver proxyProvideUserManageObserver(Application context) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(SubscribeModule3.provideUserManageObserver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
