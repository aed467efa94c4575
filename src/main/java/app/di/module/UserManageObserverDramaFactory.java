/*
 * Builds a UserManageObserver from the Application for Dagger. get() resolves the Application from
 * its provider and passes it to DramaModule's provider method, and a null result is rejected.
 */
package app.di.module;

import android.app.Application;
import app.di.DramaModule;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of DramaModule.provideUserManageObserver. */
public final class UserManageObserverDramaFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public UserManageObserverDramaFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static UserManageObserverDramaFactory create(Provider<Application> applicationProvider) {
        return new UserManageObserverDramaFactory(applicationProvider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(DramaModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        // Each call resolves the provider and calls the module again; this factory keeps no
        // instance between calls.
        return provideUserManageObserver(applicationProvider.get());
    }
}
