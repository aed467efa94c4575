/*
 * Supplies AppDatabase and UserManageObserver from their getInstance methods with the Application,
 * and serves TvModel for ChannelContract.Model. Its providers use @FragmentScope, so it belongs in
 * a fragment-scoped component, where each is built once and reused.
 */
package app.di;

import android.app.Application;

import app.contract.ChannelContract;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.TvModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.FragmentScope;

@Module
public abstract class TvModule {

     @FragmentScope
    @Provides
     public static AppDatabase provideAppDatabase(Application application) {
        // TvAppDatabaseFactory calls this and checks the result for null.
        return AppDatabase.getInstance(application);
    }

     @FragmentScope
    @Provides
     public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    // binds()指明父类和子类的依赖关系
    @Binds
    public abstract ChannelContract.Model bindTvModel(TvModel entity);//子类
}
