/*
 * Dagger module that supplies an activity-scoped RxPermissions built from a
 * BroadcastDetailContract.View2 and binds BroadcastDetailContract.Model to BroadcastHomeModel.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BroadcastDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Module;
import dagger.Binds;
import dagger.Provides;

@Module
public abstract class BroadcastHomeModule {

    @Provides
    @ActivityScope
    public static RxPermissions provideRxPermissions(BroadcastDetailContract.View2 view) {
        // If the view's activity is not an AppCompatActivity, this cast throws ClassCastException
        // at injection time.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }

    @Binds
    public abstract BroadcastDetailContract.Model bindBroadcastHomeContract(BroadcastHomeModel model);
}
