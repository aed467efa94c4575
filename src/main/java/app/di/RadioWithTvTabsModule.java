/*
 * Provides what RadioWithTvTabsContract needs beyond its model binding: an activity-scoped
 * AppDatabase and a UserManageObserver. Both are fetched through getInstance with the Application,
 * so neither depends on the view.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RadioWithTvTabsModel;

import app.contract.RadioWithTvTabsContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《电台电视台》
 **/
@Module
public abstract class RadioWithTvTabsModule {
    /**
     * RadioWithTvTabsContract.Model is bound to the injected RadioWithTvTabsModel.
     */
    @Binds
    public abstract RadioWithTvTabsContract.Model bindRadioWithTvTabsModel(RadioWithTvTabsModel model);

    /**
     * ActivityScope makes Dagger reuse one result per scoped component, so getInstance runs at
     * most once there.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }
}
