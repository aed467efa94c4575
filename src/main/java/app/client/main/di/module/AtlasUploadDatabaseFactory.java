/*
 * Dagger factory that takes the Application from its provider on each get() and asks
 * AtlasUploadModule for the database. Nothing is cached here, so any reuse of the database comes
 * from the component's scoping.
 */
package app.client.main.di.module;

import android.app.Application;
import app.di.AtlasUploadModule;
import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AtlasUploadModule.provideAppDatabase. */
public final class AtlasUploadDatabaseFactory implements Factory<AppDatabase> {
    private final Provider<Application> applicationProvider;

    public AtlasUploadDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AtlasUploadDatabaseFactory create(Provider<Application> applicationProvider) {
        return new AtlasUploadDatabaseFactory(applicationProvider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        // A null from the module method throws NullPointerException here with the shown message,
        // instead of being injected.
        return Preconditions.checkNotNull(AtlasUploadModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(applicationProvider.get());
    }
}
