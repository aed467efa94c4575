/*
 * Dagger factory for the splash screen's UserManageObserver. get() reads the Application provider
 * and forwards it to SplashModule on every call, so any reuse of the observer depends on the
 * component's scoping, not on this class.
 */
package app.client.main.di.module;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import app.di.SplashModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SplashModule.provideUserManageObserver. */
public final class SplashUserManageObserverFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public SplashUserManageObserverFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SplashUserManageObserverFactory create(Provider<Application> applicationProvider) {
        return new SplashUserManageObserverFactory(applicationProvider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null result becomes a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(SplashModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(applicationProvider.get());
    }
}
