/*
 * Runs the per-process start-up once for each Application: first the storage folders, then the
 * framework delegate's attach and create steps. Those two steps run in the same order the platform
 * calls them on an Application.
 */
package support.global;

import android.app.Application;

import com.jess.arms.base.delegate.AppDelegate;

import app.config.AppConstants;

/**
 * What the Application sets going once per process: the app's folders, then the MVP framework's
 * delegate, which reads the ConfigModule (GlobalConfiguration) from the manifest's meta-data,
 * builds the AppComponent (Retrofit on ApiConfig's base URL) and registers the lifecycle callbacks.
 */
public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    private AppDelegate delegate;
    private Application application;

    private AppInitializer() {
    }

    public synchronized void init(Application application) {
        // A repeat call with the same Application returns at once. synchronized keeps two threads
        // from both running the start-up, and a different Application runs it again.
        if (this.application == application) {
            return;
        }
        this.application = application;
        AppConstants.Storage.init(application);
        delegate = new AppDelegate(application);
        delegate.attachBaseContext(application);
        delegate.onCreate(application);
    }

    /** The Application set going by {@link #init}, or null before it. */
    public Application getApplication() {
        return application;
    }
}
