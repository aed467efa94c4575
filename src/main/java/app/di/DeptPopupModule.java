/*
 * Dagger module for the DeptPopup screen: provideDeptPopupAdapter builds a new DeptPopupAdapter on
 * each call, and the contract's Model interface is bound to MoreDeptModel, which Dagger must be
 * able to construct.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.MoreDeptModel;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import app.contract.DeptPopupContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DeptPopupModule {
  @com.jess.arms.di.scope.ActivityScope
  @Provides
  public static DeptPopupAdapter provideDeptPopupAdapter() {
    return new DeptPopupAdapter();
  }

  @Binds
  public abstract DeptPopupContract.Model bindMoreDeptPresenter(MoreDeptModel moreDeptModel);
}
