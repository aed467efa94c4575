/*
 * Supplies UserManageObserver to Dagger by passing the provider's Application to
 * SplashModule.provideUserManageObserver. get() holds no result, so each call repeats the provider
 * lookup and the module call.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManageObserverFactoryA2 implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactoryA2(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverFactoryA2 create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactoryA2(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SplashModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
