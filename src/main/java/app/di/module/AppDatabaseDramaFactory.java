/*
 * Supplies an AppDatabase from DramaModule. get() fetches the Application from its provider and
 * passes it to the static provideAppDatabase, which calls the module method and rejects a null
 * result with NullPointerException. Nothing is cached here, so each get() invokes the module
 * again.
 */
package app.di.module;

import android.app.Application;
import app.di.DramaModule;
import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of DramaModule.provideAppDatabase. */
public final class AppDatabaseDramaFactory implements Factory<com.lorberex.beautifultv.db.AppDatabase> {
    private final Provider<Application> applicationProvider;

    public AppDatabaseDramaFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppDatabaseDramaFactory create(Provider<Application> applicationProvider) {
        return new AppDatabaseDramaFactory(applicationProvider);
    }

    /**
     * Usable directly with an Application, which skips the provider lookup but keeps the null
     * check.
     */
    public static com.lorberex.beautifultv.db.AppDatabase provideAppDatabase(Application application) {
        return Preconditions.checkNotNull(DramaModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.lorberex.beautifultv.db.AppDatabase get() {
        return provideAppDatabase(applicationProvider.get());
    }
}
