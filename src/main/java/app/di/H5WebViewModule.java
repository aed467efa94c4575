/*
 * Wires the H5 web view screen: H5WebViewModel answers UserMessageContract.Model, the view's
 * activity feeds ShareObserver and RxPermissions, and the Application feeds the UserManageObserver
 * and AppDatabase lookups. All four providers are @ActivityScope, so one activity-scoped component
 * keeps the first object each builds.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.contract.UserMessageContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.H5WebViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class H5WebViewModule {

    @Binds
    public abstract UserMessageContract.Model bindH5WebViewModel(H5WebViewModel model);


    // 用View所在的Activity构建分享监听者
    @Provides
    @ActivityScope
    public static ShareObserver provideShareObserver(UserMessageContract.View2 view) {
        // ShareObserver gets the view twice over: its activity as the first argument and the view
        // itself as the second.
        return new ShareObserver(view.getActivity(), view);
    }


    //构建UserManageObserver单例
    //告诉Dagger如何来构造一个UserManageObserver实例
    @ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }

    //构建数据库单例
    @ActivityScope
    @Provides
    public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    @ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(UserMessageContract.View2 view) {
        // The cast requires the view's activity to be an AppCompatActivity; otherwise a
        // ClassCastException is thrown.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }


}
