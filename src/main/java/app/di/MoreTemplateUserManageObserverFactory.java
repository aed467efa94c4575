/*
 * Dagger factory that gets the Application from its provider on each get() and passes it to
 * MoreTemplateModule.provideUserManageObserver. Callers holding an Application can call the static
 * method directly. Only the provider is stored, so whether one observer is shared is up to the
 * module.
 */
package app.di;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of MoreTemplateModule.provideUserManageObserver. */
public final class MoreTemplateUserManageObserverFactory implements Factory<UserManageObserver> {
    private final Provider<Application> applicationProvider;

    public MoreTemplateUserManageObserverFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static MoreTemplateUserManageObserverFactory create(Provider<Application> applicationProvider) {
        return new MoreTemplateUserManageObserverFactory(applicationProvider);
    }

    public static UserManageObserver provideUserManageObserver(Application application) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(MoreTemplateModule.provideUserManageObserver(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManageObserver get() {
        return provideUserManageObserver(applicationProvider.get());
    }
}
