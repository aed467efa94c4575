package app.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.NewsTabsModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.MessageNoticeContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsTabsModule {
  /**
   * Both bindings here carry com.jess.arms.di.scope.FragmentScope rather than the com.jess.arms.di.scope.ActivityScope used by the other modules.
   * The cast throws ClassCastException if the returned object is not an AppCompatActivity.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Provides
  public static RxPermissions provideRxPermissions(MessageNoticeContract.View2 view2) {
    return new RxPermissions((AppCompatActivity) view2.getAppCompatActivity());
  }

  @com.jess.arms.di.scope.FragmentScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  @Binds
  public abstract MessageNoticeContract.Model bindNewsTabsPresenter(NewsTabsModel newsTabsModel);
}
