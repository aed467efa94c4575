/*
 * Supplies UserManageObserver by passing the Application to VoteModule.provideUserManageObserver
 * and refusing a null result with NullPointerException.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManageObserverFactory3 implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public UserManageObserverFactory3(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public UserManageObserver get() {
    // The Application is fetched per call and no observer is stored, so any reuse comes from
    // VoteModule or the component holding this factory.
    return provideUserManageObserver(provider.get());
  }

  public static UserManageObserverFactory3 create(Provider<Application> provider) {
    return new UserManageObserverFactory3(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(VoteModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
