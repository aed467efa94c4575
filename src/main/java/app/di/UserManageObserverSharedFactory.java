/*
 * Resolves UserManageObserver requests by fetching the Application from its provider on every
 * get() and routing it through H5WebViewModule.provideUserManageObserver. Only the provider is
 * held.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManageObserverSharedFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverSharedFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static UserManageObserverSharedFactory create(
      Provider<Application> applicationProvider) {
    return new UserManageObserverSharedFactory(applicationProvider);
  }

  /**
   * Reachable without a factory instance. A null observer throws NullPointerException carrying the
   * message below.
   */
  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(
        H5WebViewModule.provideUserManageObserver(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
