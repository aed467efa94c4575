/*
 * Hands out UserManageObserver values: get() asks its provider for the Application and passes it
 * to TvModule.provideUserManageObserver, storing nothing between calls.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManageObserverUserFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverUserFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverUserFactory create(Provider<Application> applicationProvider) {
    return new UserManageObserverUserFactory(applicationProvider);
  }

  /**
   * Static method used by get() and by callers holding an Application. A null result throws
   * NullPointerException with the message below.
   */
  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(
        TvModule.provideUserManageObserver(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
