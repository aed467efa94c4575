/*
 * Dagger module for the RebindNumber screen: it builds RxPermissions from the view's activity,
 * supplies UserManageObserver and AppDatabase through their getInstance methods, and binds
 * RebindNumberContract.Model to RebindNumberModel.
 */
package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RebindNumberModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.RebindNumberContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RebindNumberModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static RxPermissions provideRxPermissions(RebindNumberContract.View2 view2) {
    // The cast throws ClassCastException if getActivity returns anything that is not an
    // AppCompatActivity, so the hosting screen must be one.
    return new RxPermissions((AppCompatActivity) view2.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static com.lorberex.beautifultv.db.AppDatabase provideAppDatabase(Application application) {
    return AppDatabase.getInstance(application);
  }

  @Binds
  public abstract RebindNumberContract.Model bindRebindNumberPresenter(RebindNumberModel rebindNumberModel);
}
