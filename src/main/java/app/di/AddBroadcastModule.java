/*
 * Dagger module for the broadcast-adding screen: it binds the contract's Model to
 * AddBroadcastModel and builds one RxPermissions per activity scope from the permission host.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.mvp.model.AddBroadcastModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BroadcastAddContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddBroadcastModule {

    @Binds
    public abstract BroadcastAddContract.Model bindAddBroadcastComponent(AddBroadcastModel model);

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static RxPermissions provideRxPermissions(BroadcastAddContract.PermissionHost view) {
        // The cast throws ClassCastException if the host's activity is not an AppCompatActivity.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }
}
