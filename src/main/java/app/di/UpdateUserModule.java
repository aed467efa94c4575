/*
 * Dagger module for an activity-scoped component: it makes RxPermissions from the
 * UserInfoContract.View2's activity, returns UserManageObserver and AppDatabase through
 * getInstance(application), and binds UserInfoContract.Model to UpdateUserModel.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.UpdateUserModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class UpdateUserModule {

    @Provides
    @ActivityScope
    public static RxPermissions provideRxPermissions(UserInfoContract.View2 view) {
        // The activity must be an AppCompatActivity; any other Activity makes this cast throw
        // ClassCastException.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }

    @Provides
    @ActivityScope
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    /**
     * AppDatabaseUpdateUserFactory calls this method statically and adds a null check around it.
     */
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @Binds
    public abstract UserInfoContract.Model bindUpdateUserContract(UpdateUserModel model);
}
