/*
 * Supplies UserManageObserver by giving RegisterModule.provideUserManageObserver the application
 * that the stored provider returns. get() asks the provider on every call and keeps no instance of
 * its own, so any reuse of one observer depends on the module and on scoping outside this class.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public AppUserManageObserverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppUserManageObserverFactory create(Provider<Application> applicationProvider) {
    return new AppUserManageObserverFactory(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // A null result fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(RegisterModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }
}
