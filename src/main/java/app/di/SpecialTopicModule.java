/*
 * Dagger module for an activity-scoped component: it builds a ShareObserver from a
 * SubjectContract.View2, returns UserManageObserver and AppDatabase via getInstance(application),
 * and binds SubjectContract.Model to SpecialTopicModel.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SpecialTopicModel;

import app.contract.SubjectContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class SpecialTopicModule {
    @Provides
    @ActivityScope
    public static ShareObserver provideShareObserver(SubjectContract.View2 view) {
        // The observer receives the view's activity and the view itself. Under @ActivityScope, the
        // component reuses this first observer.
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
     * Requests for SubjectContract.Model resolve to SpecialTopicModel.
     */
    @Binds
    public abstract SubjectContract.Model bindSpecialTopicContract(SpecialTopicModel model);
}
