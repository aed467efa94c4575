/*
 * Dagger factory for the UserManageObserver that MoreTemplateModule supplies. The Application is
 * pulled from its provider on each get call and passed through a null-checking static method.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactoryE implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public UserManageObserverFactoryE(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserManageObserver get() {
    // No result is kept between calls, so each get call goes to the module.
    return provideUserManageObserver(applicationProvider.get());
  }

  public static UserManageObserverFactoryE create(Provider<Application> applicationProvider) {
    return new UserManageObserverFactoryE(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // A null module result becomes a NullPointerException with this message, so get never hands
    // out null.
    return Preconditions.checkNotNull(MoreTemplateModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
