/*
 * Supplies UserManageObserver through VodPackContentModule.provideUserManageObserver, using the
 * application the stored provider returns. Several factories in this package build this type
 * through different modules; the one a component uses decides which module method runs.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareUserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public ShareUserManageObserverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ShareUserManageObserverFactory create(Provider<Application> applicationProvider) {
    return new ShareUserManageObserverFactory(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // checkNotNull rejects a null result with NullPointerException and this message.
    return Preconditions.checkNotNull(VodPackContentModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }
}
