/*
 * Exposes NewsDetailsModule.provideUserManageObserver as a Dagger Factory, fetching the
 * Application from its provider on every get() and passing it through.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserObserverBetaFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public UserObserverBetaFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static UserObserverBetaFactory create(Provider<Application> provider) {
        return new UserObserverBetaFactory(provider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null from NewsDetailsModule fails checkNotNull with a NullPointerException. Reuse of
        // the observer is decided by the module or component, not by this class.
        return Preconditions.checkNotNull(NewsDetailsModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(this.applicationProvider.get());
    }
}
