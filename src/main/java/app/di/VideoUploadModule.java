/*
 * Supplies the video upload screen's activity-scoped database and permissions helper alongside its
 * model binding. Each is built once per activity component.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VideoUploadModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.VideoUploadContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Maps VideoUploadContract.Model to VideoUploadModel. Permissions are built from the bound view's
 * activity.
 */
@Module
public abstract class VideoUploadModule {
    @Binds
    public abstract VideoUploadContract.Model bindVideoUploadPresenter(VideoUploadModel videoUploadModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        // The database is obtained from the Application and does not depend on the view.
        return AppDatabase.getInstance(application);
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static RxPermissions providePermissions(VideoUploadContract.View2 view2) {
        // Requires the view's activity to be an AppCompatActivity, otherwise the cast throws
        // ClassCastException.
        return new RxPermissions((AppCompatActivity) view2.getActivity());
    }
}
