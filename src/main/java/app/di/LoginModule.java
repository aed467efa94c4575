/*
 * Dagger module for an activity-scoped component: it builds RxPermissions from the
 * LoginContract.View2's activity, fetches UserManageObserver and AppDatabase via
 * getInstance(application), and binds LoginContract.Model to LoginModel.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class LoginModule {


    @Provides
    @ActivityScope
    public static RxPermissions provideRxPermissions(LoginContract.View2 view) {
        // The view's activity must be an AppCompatActivity; any other type makes this cast throw
        // ClassCastException when RxPermissions is requested.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }

    @Provides
    @ActivityScope
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    /**
     * This is the same database lookup that AppDatabaseLoginFactory wraps with a null check.
     */
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @Binds
    public abstract LoginContract.Model bindLoginContract(LoginModel model);
}
