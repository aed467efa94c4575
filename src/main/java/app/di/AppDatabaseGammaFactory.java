/*
 * Turns IllustratedModule's AppDatabase provider into a Dagger Factory. get() reads the
 * Application from its provider on each call and hands it to the static provide method.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseGammaFactory implements Factory<AppDatabase> {
    private final Provider<Application> applicationProvider;

    public AppDatabaseGammaFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static AppDatabaseGammaFactory create(Provider<Application> provider) {
        return new AppDatabaseGammaFactory(provider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        // A null from IllustratedModule is rejected here by checkNotNull, which throws a
        // NullPointerException. Any reuse of the database is decided by the module, not by this
        // factory.
        return Preconditions.checkNotNull(IllustratedModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(this.applicationProvider.get());
    }
}
