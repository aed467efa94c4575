/*
 * Populates an IntegralListActivity with four values, each taken from its own provider: a
 * presenter, an RxPermissions object, an IntegralAdapter and a RecyclerView layout manager. The
 * presenter goes through the shared base-activity injector. The other three are direct field
 * writes made by the static helpers, in the order permissions, adapter, layout manager. create
 * only wraps the constructor and returns the result as a MembersInjector.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.presenter.IntegralListPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralListMembersInjector implements MembersInjector<IntegralListActivity> {
  private final Provider<IntegralListPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<IntegralAdapter> adapter;

  private final Provider<RecyclerView.LayoutManager> layoutManager;

  public IntegralListMembersInjector(Provider<IntegralListPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<IntegralAdapter> adapter,
      Provider<RecyclerView.LayoutManager> layoutManager) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  public static MembersInjector<IntegralListActivity> create(
      Provider<IntegralListPresenter> presenter, Provider<RxPermissions> rxPermissions,
      Provider<IntegralAdapter> adapter, Provider<RecyclerView.LayoutManager> layoutManager) {
    return new IntegralListMembersInjector(presenter, rxPermissions, adapter, layoutManager);
  }

  @Override
  public void injectMembers(IntegralListActivity instance) {
    // Each provider is asked once per call, one after another; a provider that throws leaves every
    // later field at whatever value it held before.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectAdapter(instance, adapter.get());
    injectLayoutManager(instance, layoutManager.get());
  }

  public static void injectRxPermissions(IntegralListActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The value passed as adapter is stored in the integralAdapter field, so renaming that field or
   * making it non-public breaks this line.
   */
  public static void injectAdapter(IntegralListActivity instance, IntegralAdapter adapter) {
    instance.integralAdapter = adapter;
  }

  /**
   * Accepts any RecyclerView.LayoutManager subtype, so the concrete layout comes from whatever
   * binding supplies the provider, not from this class.
   */
  public static void injectLayoutManager(IntegralListActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
