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

    /**
     * Any request for BroadcastAddContract.Model receives AddBroadcastModel.
     */
    @Binds
    public abstract BroadcastAddContract.Model bindAddBroadcastComponent(AddBroadcastModel model);

    @Provides
    @f.r.a.d.c.a
    public static RxPermissions provideRxPermissions(BroadcastAddContract.PermissionHost view) {
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }
}
