/*
 * Dagger module for the SubscribeFollow screen: it builds the list pieces (a LinearLayoutManager,
 * a QMUIEmptyView and a SubscribeBaseQuickAdapter) and RxPermissions from the bound view's
 * activity, supplies AppDatabase and UserManageObserver from their getInstance methods, and binds
 * SubscribeFollowContract.Model to SubscribeModel.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeFollowContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeModel;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SubscribeModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static AppDatabase provideAppDatabase(Application application) {
    // AppDatabaseFactory in this package calls this method and adds the non-null check.
    return AppDatabase.getInstance(application);
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static RecyclerView.LayoutManager provideLayoutManager(SubscribeFollowContract.View2 view2) {
    // LinearLayoutManager(Context) lays items out vertically in a single column by default.
    return new LinearLayoutManager(view2.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static QMUIEmptyView provideEmptyView(SubscribeFollowContract.View2 view2) {
    // The empty view is built with the activity as its context; this method does not add it to any
    // layout.
    return new QMUIEmptyView(view2.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static RxPermissions provideRxPermissions(SubscribeFollowContract.View2 view2) {
    // The cast needs the view's activity to be a FragmentActivity; any other type throws
    // ClassCastException.
    return new RxPermissions((FragmentActivity) view2.getActivity());
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static SubscribeBaseQuickAdapter provideAdapter() {
    return new SubscribeBaseQuickAdapter();
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static UserManageObserver provideUserManageObserver(Application application) {
    return UserManageObserver.getInstance(application);
  }

  @Binds
  public abstract SubscribeFollowContract.Model bindSubscribePresenter(SubscribeModel subscribeModel);
}
