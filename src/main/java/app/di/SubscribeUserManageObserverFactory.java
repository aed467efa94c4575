/*
 * Supplies UserManageObserver for the subscribe screens and refuses a null result, throwing
 * NullPointerException with the message below.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Routes UserManageObserver requests to SubscribeCategoryModule's method, with the Application drawn from
 * its provider on each get() call.
 */
public final class SubscribeUserManageObserverFactory implements Factory<UserManageObserver> {
  /**
   * Only the Application provider is stored. No observer is cached, so any reuse depends on
   * SubscribeCategoryModule or on the component.
   */
  private final Provider<Application> provider;

  public SubscribeUserManageObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(provider.get());
  }

  /**
   * Makes a new factory per call, unlike the no-input subscribe factories that reuse one static
   * instance.
   */
  public static SubscribeUserManageObserverFactory create(Provider<Application> provider) {
    return new SubscribeUserManageObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
