/*
 * Supplies an AppDatabase from NewsVideoModule. get() reads the Application from its provider and
 * hands it to the static provideAppDatabase, which calls the module and throws
 * NullPointerException on a null result. No instance is kept, so each get() reaches the module
 * again.
 */
package app.di.module;

import android.app.Application;
import app.di.NewsVideoModule;
import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of NewsVideoModule.provideAppDatabase. */
public final class AppDatabaseNewsVideoFactory implements Factory<AppDatabase> {
    private final Provider<Application> applicationProvider;

    public AppDatabaseNewsVideoFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppDatabaseNewsVideoFactory create(Provider<Application> applicationProvider) {
        return new AppDatabaseNewsVideoFactory(applicationProvider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        return Preconditions.checkNotNull(NewsVideoModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        // The provider is asked for the Application on every call, before the module runs.
        return provideAppDatabase(applicationProvider.get());
    }
}
