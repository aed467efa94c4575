/*
 * Configures the main screen's graph. MainContract.Model resolves to MainModel, and
 * activity-scoped providers supply a permissions helper, the database, an app-update manager and
 * the user observer, each built once per activity component.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UpdateAppHttpUtil;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.config.url.ApiUrls;
import app.contract.MainContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Screen-scoped providers that read from MainContract.View2 need its activity available
 * when the graph is built.
 */
@Module
public abstract class MainModule {
    @Binds
    public abstract MainContract.Model bindMainPresenter(MainModel mainModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions providePermissions(MainContract.View2 view2) {
        // The cast throws ClassCastException unless the view's activity is an AppCompatActivity.
        return new RxPermissions((AppCompatActivity) view2.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // AppDatabaseZetaFactory forwards its get() to this method, passing the Application.
        return AppDatabase.getInstance(application);
    }

    /**
     * The update manager keeps the view's activity, so a new activity component builds a new
     * manager instead of reusing one tied to an earlier activity.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static com.vector.update_app.UpdateAppManager provideUpdateManager(MainContract.View2 view2, com.jess.arms.integration.IRepositoryManager repositoryManager) {
        // ApiUrls.getVersionUrl() is read each time this provider runs. The injected com.jess.arms.integration.IRepositoryManager
        // goes to UpdateAppHttpUtil, not directly to the builder.
        return new com.vector.update_app.UpdateAppManager.Builder().setActivity(view2.getActivity()).setUpdateUrl(ApiUrls.getVersionUrl()).setHttpManager(new UpdateAppHttpUtil(repositoryManager)).build();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // Only the Application is passed. Whether the observer is shared beyond this component
        // depends on UserManageObserver.getInstance.
        return UserManageObserver.getInstance(application);
    }
}
