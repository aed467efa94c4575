/*
 * Supplies UserManageObserver on demand: each get() pulls the Application from the held provider
 * and passes it to SettingModule.provideUserManageObserver, with no result kept in the factory.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManageObserverCommonFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverCommonFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverCommonFactory create(Provider<Application> applicationProvider) {
    return new UserManageObserverCommonFactory(applicationProvider);
  }

  /**
   * Static path shared with get(). A null from the module becomes NullPointerException with the
   * message below instead of an injected null.
   */
  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(
        SettingModule.provideUserManageObserver(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
