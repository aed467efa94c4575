package app.di;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppDatabase via PersonalCenterModule, fetching the Application on each get(). Any
 * sharing of the database comes from that module, not from this factory.
 */
public final class AppDatabaseDeltaFactory implements Factory<AppDatabase> {
    private final Provider<Application> applicationProvider;

    public AppDatabaseDeltaFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static AppDatabaseDeltaFactory create(Provider<Application> provider) {
        return new AppDatabaseDeltaFactory(provider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(PersonalCenterModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(this.applicationProvider.get());
    }
}
