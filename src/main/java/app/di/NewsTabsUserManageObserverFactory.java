/*
 * Dagger factory that fetches the Application on each get() and passes it to
 * NewsTabsModule.provideUserManageObserver. The static method is also usable with an Application
 * in hand. The factory keeps only the provider, never an observer.
 */
package app.di;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of NewsTabsModule.provideUserManageObserver. */
public final class NewsTabsUserManageObserverFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public NewsTabsUserManageObserverFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static NewsTabsUserManageObserverFactory create(Provider<Application> applicationProvider) {
        return new NewsTabsUserManageObserverFactory(applicationProvider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(NewsTabsModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(applicationProvider.get());
    }
}
