/*
 * Supplies the settings screen with three @ActivityScope objects and serves SettingModel for
 * SettingContract.Model. These are RxPermissions on the view's activity, plus AppDatabase and
 * UserManageObserver from their getInstance methods with the Application.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.contract.SettingContract;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SettingModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public abstract class SettingModule {


    //需要RxPermissions 提供对象
    @ActivityScope
    @Provides
    public static RxPermissions provideRxPermissions(SettingContract.View2 view) {
        // The view's activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }


     //构建数据库单例
     @ActivityScope
     @Provides
     public static AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    //提供用户登录监听者的能力
    @ActivityScope
    @Provides
    public static UserManageObserver provideUserManageObserver(Application application) {
        return UserManageObserver.getInstance(application);
    }


   @Binds
    public abstract SettingContract.Model bindSettingModel(SettingModel model);//子类

}
