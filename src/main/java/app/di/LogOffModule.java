/*
 * Serves LogOffModel for LoginStateContract.Model and provides an @ActivityScope
 * UserManageObserver taken from UserManageObserver.getInstance with the Application.
 */
package app.di;

import android.app.Application;

import app.contract.LoginStateContract;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.LogOffModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class LogOffModule {

    // 将LogOffModel绑定为LoginStateContract.Model的实现
    @Binds
    public abstract LoginStateContract.Model bindLogOffModel(LogOffModel model);


    //构建UserManageObserver单例
    //告诉Dagger如何来构造一个UserManageObserver实例
    @ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // LogOffUserManageObserverFactory calls this on each get() and rejects a null result with
        // NullPointerException.
        return UserManageObserver.getInstance(application);
    }

}
