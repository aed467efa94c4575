/*
 * Sets up the splash screen's graph: SplashModel behind SplashContract.Model, plus an
 * activity-scoped permissions helper, database and user observer, each made once per activity
 * component.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SplashContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SplashModule {
    @Binds
    public abstract SplashContract.Model bindSplashPresenter(SplashModel splashModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions providePermissions(SplashContract.View2 view2) {
        // The view's activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        return new RxPermissions((AppCompatActivity) view2.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // Needs only the Application, not the view, so it can be resolved without touching the
        // activity.
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // Same lookup as the other modules use. The scope keeps one result per splash component.
        return UserManageObserver.getInstance(application);
    }
}
