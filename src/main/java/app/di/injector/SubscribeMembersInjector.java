/*
 * Injects a SubscribeActivity with a presenter, RxPermissions, a SubscribeBaseQuickAdapter, a
 * QMUIEmptyView, a RecyclerView layout manager and a UserManageObserver. The presenter is handed
 * to the base-activity injector. The other five are written straight into public activity fields
 * by the static helpers, in constructor order. Each provider is asked once per injectMembers call,
 * so the scope of each binding decides whether the activity shares instances with others.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeMembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<SubscribePresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<SubscribeBaseQuickAdapter> adapter;

  private final Provider<QMUIEmptyView> emptyView;

  private final Provider<RecyclerView.LayoutManager> layoutManager;

  private final Provider<UserManageObserver> userManageObserver;

  public SubscribeMembersInjector(Provider<SubscribePresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<SubscribeBaseQuickAdapter> adapter,
      Provider<QMUIEmptyView> emptyView, Provider<RecyclerView.LayoutManager> layoutManager,
      Provider<UserManageObserver> userManageObserver) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.adapter = adapter;
    this.emptyView = emptyView;
    this.layoutManager = layoutManager;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<SubscribeActivity> create(Provider<SubscribePresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<SubscribeBaseQuickAdapter> adapter,
      Provider<QMUIEmptyView> emptyView, Provider<RecyclerView.LayoutManager> layoutManager,
      Provider<UserManageObserver> userManageObserver) {
    // The six provider types are all distinct, so a swapped argument is caught at compile time.
    return new SubscribeMembersInjector(presenter, rxPermissions, adapter, emptyView, layoutManager, userManageObserver);
  }

  @Override
  public void injectMembers(SubscribeActivity instance) {
    // The presenter is set first; an exception from any get() call skips every assignment that
    // follows it.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectAdapter(instance, adapter.get());
    injectEmptyView(instance, emptyView.get());
    injectLayoutManager(instance, layoutManager.get());
    injectUserManageObserver(instance, userManageObserver.get());
  }

  public static void injectRxPermissions(SubscribeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(SubscribeActivity instance, SubscribeBaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores only the reference to the provided empty view; this method adds it to no layout and
   * does not wire it to the adapter.
   */
  public static void injectEmptyView(SubscribeActivity instance, QMUIEmptyView emptyView) {
    instance.emptyView = emptyView;
  }

  public static void injectLayoutManager(SubscribeActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The observer is stored unchanged, null included; this class does not subscribe it to anything.
   */
  public static void injectUserManageObserver(SubscribeActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }
}
