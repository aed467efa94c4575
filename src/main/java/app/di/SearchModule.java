/*
 * Supplies the search screen with UserManageObserver and AppDatabase, each from its getInstance
 * method with the Application, and serves SearchModel for SearchContract.Model. Both providers are
 * @ActivityScope, so one activity-scoped component keeps its first result.
 */
package app.di;

import android.app.Application;

import app.contract.SearchContract;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SearchModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class SearchModule {

    //构建UserManageObserver单例
    //告诉Dagger如何来构造一个UserManageObserver实例
    @ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // SearchUserManageObserverFactory calls this on each get() and rejects a null result.
        return UserManageObserver.getInstance(application);
    }

    //构建数据库单例
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // AppDatabaseProviderFactory calls this the same way.
        return AppDatabase.getInstance(application);
    }

    // binds()指明父类和子类的依赖关系
    // 该注解将SearchModel和接口SearchContract.Model绑定在一起，即注入该接口实际注入的就是SearchModel对象。
    @Binds
    public abstract SearchContract.Model bindSearchModel(SearchModel model);
}
