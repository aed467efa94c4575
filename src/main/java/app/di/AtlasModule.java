/*
 * Dagger module for the atlas screen that binds the contract Model to AtlasModel. It builds a
 * ShareObserver and an RxPermissions, one of each per activity scope, from the same view.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.AtlasModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.AtlasContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AtlasModule {



    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static ShareObserver provideShareObserver(AtlasContract.View2 view) {
        // The view is passed twice: once as the source of the activity and once as the second
        // argument.
        return new ShareObserver(view.getActivity(),view);
    }

    @Binds
    public abstract AtlasContract.Model bindAtlasComponent(AtlasModel model);

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static RxPermissions provideRxPermissions(AtlasContract.View2 view) {
        // The cast fails with ClassCastException unless the view's activity is an
        // AppCompatActivity.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }
}
