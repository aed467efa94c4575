/*
 * Supplies UserManageObserver through NewsVideoModule.provideUserManageObserver, fed by the
 * application the stored provider returns. The static method lets callers that already hold an
 * Application skip the provider, while get() fetches it first; both then apply the same null
 * check.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUserManageObserverFactory implements Factory<UserManageObserver> {
  private final Provider<Application> applicationProvider;

  public ArticleUserManageObserverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ArticleUserManageObserverFactory create(Provider<Application> applicationProvider) {
    return new ArticleUserManageObserverFactory(applicationProvider);
  }

  public static UserManageObserver provideUserManageObserver(Application application) {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(NewsVideoModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserManageObserver get() {
    return provideUserManageObserver(applicationProvider.get());
  }
}
