/*
 * Dagger module for an activity-scoped component: it creates a ShareObserver from a
 * VideoDetailContract.View2, returns UserManageObserver and AppDatabase via
 * getInstance(application), and binds VideoDetailContract.Model to NewsDetailsModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;

import app.contract.VideoDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class NewsDetailsModule {

    @Provides
    @ActivityScope
    public static ShareObserver provideShareObserver(VideoDetailContract.View2 view) {
        // The view is passed twice: its activity as the first argument and the view itself as the
        // second.
        return new ShareObserver(view.getActivity(), view);
    }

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

    /**
     * Injection of VideoDetailContract.Model yields a NewsDetailsModel.
     */
    @Binds
    public abstract VideoDetailContract.Model bindNewsDetailsContract(NewsDetailsModel model);
}
