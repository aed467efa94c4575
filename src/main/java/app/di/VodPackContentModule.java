/*
 * Dagger module for the drama-series screen that binds the contract Model to VodPackContentModel.
 * Per activity scope it supplies a ShareObserver built from the view, plus the AppDatabase and a
 * UserManageObserver, both obtained by calling getInstance with the Application.
 */
package app.di;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;

import app.contract.DramaSeriesContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VodPackContentModule {

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static ShareObserver provideShareObserver(DramaSeriesContract.View2 view) {
        // The view is both the source of the activity and the second constructor argument.
        return new ShareObserver(view.getActivity(), view);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static AppDatabase provideAppDatabase(Application application) {
        // The database comes from AppDatabase.getInstance, not from a constructor call here.
        return AppDatabase.getInstance(application);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static UserManageObserver provideUserManageObserver(Application applicationContext) {
        // The Application, under the name applicationContext, is handed to getInstance unchanged.
        return UserManageObserver.getInstance(applicationContext);
    }

    @Binds
    public abstract DramaSeriesContract.Model bindVodPackContentComponent(VodPackContentModel model);
}
