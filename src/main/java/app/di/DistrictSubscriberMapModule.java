/*
 * Tells Dagger which model class backs SubscribeDataContract.Model, and how to build
 * fragment-scoped RxPermissions from the view's activity.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeDataContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 《订阅者地图》 数据解析Module
 **/
@Module
public abstract class DistrictSubscriberMapModule {

    @Binds
    public abstract SubscribeDataContract.Model bindDistrictSubscriberMapModel(DistrictSubscriberMapModel model);

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(SubscribeDataContract.View2 view) {
        // The cast throws a ClassCastException if getAppCompatActivity() returns something that is
        // not an AppCompatActivity.
        return new RxPermissions((AppCompatActivity) view.getAppCompatActivity());
    }

}
