/*
 * Binds PayContract.Model to VIPModel and supplies an activity-scoped UserManageObserver obtained
 * from the Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.VIPModel;

import app.contract.PayContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VipModule {
    @Binds
    public abstract PayContract.Model bindVipPresenter(VIPModel vIPModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // Kept once per activity component. getInstance receives the Application rather than the
        // activity.
        return UserManageObserver.getInstance(application);
    }
}
