/*
 * Dagger factory that fetches the Application on each get() and passes it to
 * NewsMusicModule.provideAppDatabase. The static method can be called directly, and it rejects a
 * null database with NullPointerException and the given message.
 */
package app.di;

import android.app.Application;
import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of NewsMusicModule.provideAppDatabase. */
public final class NewsMusicAppDatabaseFactory implements Factory<AppDatabase> {
    /**
     * The only state; no database is kept between calls.
     */
    private final Provider<Application> applicationProvider;

    public NewsMusicAppDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static NewsMusicAppDatabaseFactory create(Provider<Application> applicationProvider) {
        return new NewsMusicAppDatabaseFactory(applicationProvider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        return Preconditions.checkNotNull(NewsMusicModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(applicationProvider.get());
    }
}
