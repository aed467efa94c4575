/*
 * Routes UserManageObserver requests through PersonalCenterModule. The static method can be called
 * with any Application, while get() always uses the one from the injected provider.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserManageObserver via PersonalCenterModule, fetching the Application on every
 * get(). This factory keeps no instance between calls.
 */
public final class UserObserverEtaFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public UserObserverEtaFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static UserObserverEtaFactory create(Provider<Application> provider) {
        // Each call builds a new factory around the given provider. No static INSTANCE is used
        // because the factory carries a dependency.
        return new UserObserverEtaFactory(provider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // checkNotNull throws NullPointerException with this message if PersonalCenterModule
        // returns null.
        return Preconditions.checkNotNull(PersonalCenterModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(this.applicationProvider.get());
    }
}
