/*
 * Dagger module for an activity-scoped component: it supplies UserManageObserver and AppDatabase
 * through their getInstance(application) methods and binds UserSettingContract.Model to
 * ChangePasswordModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;

import app.contract.UserSettingContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class ChangePasswordModule {

    @Provides
    @ActivityScope
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @Binds
    public abstract UserSettingContract.Model bindChangePasswordContract(ChangePasswordModel model);
}
