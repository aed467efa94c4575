/*
 * Dagger module for voting: binds VoteContract.Model to VoteModel and provides the user observer
 * and the database, both looked up from the application and activity-scoped.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VoteModel;

import app.contract.VoteContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
//构建VoteModule时,将VoteModel横空出世
public abstract class VoteModule {

    @Binds
    public abstract VoteContract.Model bindVoteModel(VoteModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        // Delegates to UserManageObserver.getInstance; the activity scope keeps the first result
        // for the component.
        return UserManageObserver.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // Same application-based lookup as AtlasUploadModule.provideAppDatabase.
        return AppDatabase.getInstance(application);
    }

}
