/*
 * Dagger module for the registration screen. It binds the contract Model to RegisterModel and, per
 * activity scope, supplies an RxPermissions built on the view's activity. It also supplies the
 * AppDatabase and a UserManageObserver, both obtained by calling getInstance with the Application.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RegisterModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.RegisterContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RegisterModule {

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static RxPermissions provideRxPermissions(RegisterContract.View2 view) {
        // Throws ClassCastException if the view's activity is not an AppCompatActivity.
        return new RxPermissions((AppCompatActivity) view.getActivity());
    }


    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static AppDatabase provideAppDatabase(Application application) {
        // The Application goes straight to AppDatabase.getInstance, with no configuration added
        // here.
        return AppDatabase.getInstance(application);
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    public static UserManageObserver provideUserManageObserver(Application applicationContext) {
        // The Application is passed under the name applicationContext, and the result comes from
        // UserManageObserver.getInstance.
        return UserManageObserver.getInstance(applicationContext);
    }

    /**
     * RegisterContract.Model requests receive RegisterModel.
     */
    @Binds
    public abstract RegisterContract.Model bindRegisterComponent(RegisterModel model);
}
