/*
 * Injects an IntegralTaskActivity with a presenter, an RxPermissions object, an
 * IntegralTaskAdapter and a RecyclerView layout manager. injectMembers pulls one value from each
 * provider in constructor order. It hands the presenter to the base-activity injector and writes
 * the remaining three straight into the activity's fields through the public static helpers. Those
 * helpers can also be called alone to set a single field without building an injector.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.presenter.IntegralTaskPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskMembersInjector implements MembersInjector<IntegralTaskActivity> {
  private final Provider<IntegralTaskPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<IntegralTaskAdapter> adapter;

  private final Provider<RecyclerView.LayoutManager> layoutManager;

  public IntegralTaskMembersInjector(Provider<IntegralTaskPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<IntegralTaskAdapter> adapter,
      Provider<RecyclerView.LayoutManager> layoutManager) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  public static MembersInjector<IntegralTaskActivity> create(
      Provider<IntegralTaskPresenter> presenter, Provider<RxPermissions> rxPermissions,
      Provider<IntegralTaskAdapter> adapter, Provider<RecyclerView.LayoutManager> layoutManager) {
    return new IntegralTaskMembersInjector(presenter, rxPermissions, adapter, layoutManager);
  }

  @Override
  public void injectMembers(IntegralTaskActivity instance) {
    // The presenter is set before the other fields; if any get() call throws, the fields after it
    // in this sequence are not touched.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectAdapter(instance, adapter.get());
    injectLayoutManager(instance, layoutManager.get());
  }

  public static void injectRxPermissions(IntegralTaskActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The task adapter is stored in a field named integralAdapter, and no null check is made before
   * the assignment.
   */
  public static void injectAdapter(IntegralTaskActivity instance, IntegralTaskAdapter adapter) {
    instance.integralAdapter = adapter;
  }

  /**
   * Any LayoutManager subtype is accepted here; the choice of layout is fixed by the provider's
   * binding.
   */
  public static void injectLayoutManager(IntegralTaskActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
