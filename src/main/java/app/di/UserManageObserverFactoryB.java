/*
 * Dagger factory for the UserManageObserver declared in NewsTabsModule, fed by an Application that
 * is read from its provider on every get call.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactoryB implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactoryB(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    // No observer is stored here, so each call reaches the module again.
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverFactoryB create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactoryB(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // get never returns null.
    return Preconditions.checkNotNull(NewsTabsModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
