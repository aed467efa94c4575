/*
 * Dagger module for an activity-scoped component built around a UserReadContract.View2: it makes
 * RxPermissions and a ShareObserver from that view, returns UserManageObserver and AppDatabase via
 * getInstance(application), and binds UserReadContract.Model to X5WebViewModel.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.X5WebViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.UserReadContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class X5WebViewModule {

    @Provides
    @ActivityScope
    public static RxPermissions provideRxPermissions(UserReadContract.View2 view) {
        // The view's activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }

    @Provides
    @ActivityScope
    public static ShareObserver provideShareObserver(UserReadContract.View2 view) {
        // The ShareObserver gets both the activity and the view itself.
        return new ShareObserver(view.getActivity(), view);
    }


    @Provides
    @ActivityScope
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    /**
     * AppDatabaseX5WebViewFactory wraps this method with a null check.
     */
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @Binds
    public abstract UserReadContract.Model bindX5WebViewContract(X5WebViewModel model);
}
