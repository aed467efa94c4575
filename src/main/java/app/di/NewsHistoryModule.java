/*
 * Supplies the history screen's graph. VideoHistoryContract.Model resolves to NewsHistoryModel,
 * and activity-scoped providers hand out the database and the user observer from the Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsHistoryModel;

import app.contract.VideoHistoryContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsHistoryModule {
    @Binds
    public abstract VideoHistoryContract.Model bindNewsHistoryPresenter(NewsHistoryModel newsHistoryModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // AppDatabaseEpsilonFactory calls this method directly, bypassing the scope annotation.
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // UserObserverLambdaFactory forwards its get() here.
        return UserManageObserver.getInstance(application);
    }
}
