/*
 * Supplies UserManageObserver through SubscribeModule.provideUserManageObserver, passing the
 * application the stored provider returns. get() consults the provider each time and keeps no
 * result, so any sharing of one observer comes from the module or the component's scoping.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManageObserverFactory2 implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactory2(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static UserManageObserverFactory2 create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactory2(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(SubscribeModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }
}
