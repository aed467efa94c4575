package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserManageObserver via SpecialTopicModule, fetching the Application from the provider
 * on every get(). This factory stores no instance itself.
 */
public final class UserObserverThetaFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public UserObserverThetaFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static UserObserverThetaFactory create(Provider<Application> provider) {
        return new UserObserverThetaFactory(provider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(SpecialTopicModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(this.applicationProvider.get());
    }
}
