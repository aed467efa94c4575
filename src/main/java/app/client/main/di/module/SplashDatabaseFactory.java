/*
 * Dagger factory for the splash screen's database. get() fetches the Application, passes it to
 * SplashModule and returns the result without storing it, so every call reaches the module.
 */
package app.client.main.di.module;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import app.di.SplashModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SplashModule.provideAppDatabase. */
public final class SplashDatabaseFactory implements Factory<AppDatabase> {
    private final Provider<Application> applicationProvider;

    public SplashDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static SplashDatabaseFactory create(Provider<Application> applicationProvider) {
        return new SplashDatabaseFactory(applicationProvider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        // If the module returns null, this throws NullPointerException with the message shown and
        // stops the injection.
        return Preconditions.checkNotNull(SplashModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(applicationProvider.get());
    }
}
