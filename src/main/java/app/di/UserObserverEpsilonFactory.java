/*
 * Turns X5WebViewModule's UserManageObserver provider into a Dagger Factory. get() reads the
 * Application anew on each call and hands it to the static provide method.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserObserverEpsilonFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public UserObserverEpsilonFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static UserObserverEpsilonFactory create(Provider<Application> provider) {
        return new UserObserverEpsilonFactory(provider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // checkNotNull turns a null from X5WebViewModule into a NullPointerException carrying this
        // message, so get() never returns null.
        return Preconditions.checkNotNull(X5WebViewModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(this.applicationProvider.get());
    }
}
