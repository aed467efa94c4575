/*
 * Supplies AudioDetailContract's dependencies. NewsMusicModel serves as the model, AppDatabase and
 * UserManageObserver come from their getInstance methods with the Application, and a ShareObserver
 * is tied to the view.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;

import app.contract.AudioDetailContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsMusicModule {

    @Binds
    public abstract AudioDetailContract.Model bindNewsMusicModel(NewsMusicModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static ShareObserver provideShareObserver(AudioDetailContract.View2 view) {
        // The view is passed both as the source of the activity and as the second argument, so the
        // observer holds the view itself and not only its activity.
        return new ShareObserver(view.getActivity(), view);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

}
