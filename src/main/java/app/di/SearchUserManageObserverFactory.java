/*
 * Supplies UserManageObserver for the search screen by passing the Application to
 * SearchModule.provideUserManageObserver, which returns UserManageObserver.getInstance for it.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> provider;

  public SearchUserManageObserverFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public UserManageObserver get() {
    // The Application is fetched per call and no observer is stored here, so any reuse depends on
    // getInstance or the @ActivityScope on the module method.
    return provideUserManageObserver(provider.get());
  }

  public static SearchUserManageObserverFactory create(Provider<Application> provider) {
    return new SearchUserManageObserverFactory(provider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    return Preconditions.checkNotNull(SearchModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
