/*
 * Dagger module for the upload screen: binds UploadContract.Model to AtlasUploadModel and provides
 * an activity-scoped database and permission helper.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.UploadContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
//构建AtlasUploadModule时,将AtlasUploadModel横空出世
public abstract class AtlasUploadModule {

    @Binds
    public abstract UploadContract.Model bindAtlasUploadModel(AtlasUploadModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // Within a component of this scope the first getInstance result is reused for later
        // requests.
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(UploadContract.View2 view) {
        // The cast needs view.getActivity() to be an AppCompatActivity; any other activity type
        // throws ClassCastException.
        return new RxPermissions(((AppCompatActivity) view.getActivity()));
    }
}
