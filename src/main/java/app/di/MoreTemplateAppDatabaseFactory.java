/*
 * Dagger factory that gets the Application from its provider on each get() and hands it to
 * MoreTemplateModule.provideAppDatabase. The static method checks the module's result, so a null
 * database throws NullPointerException with the given message instead of being returned.
 */
package app.di;

import android.app.Application;
import com.lorberex.beautifultv.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of MoreTemplateModule.provideAppDatabase. */
public final class MoreTemplateAppDatabaseFactory implements Factory<AppDatabase> {
    /**
     * The only state; the factory keeps no database between calls.
     */
    private final Provider<Application> applicationProvider;

    public MoreTemplateAppDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static MoreTemplateAppDatabaseFactory create(Provider<Application> applicationProvider) {
        return new MoreTemplateAppDatabaseFactory(applicationProvider);
    }

    public static AppDatabase provideAppDatabase(Application application) {
        return Preconditions.checkNotNull(MoreTemplateModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(applicationProvider.get());
    }
}
