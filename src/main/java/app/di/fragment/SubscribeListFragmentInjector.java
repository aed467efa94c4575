/*
 * Sets six dependencies on a SubscribeListFragment: presenter, permission requester, quick
 * adapter, empty view, user-manage observer and image loader. injectMembers gets each from its
 * provider in that order, hands the presenter to the shared base-fragment helper and writes the
 * remaining five through public static setters. It repeats the category injector's first six
 * steps, without the chip-group and city-list adapters.
 */
package app.di.fragment;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeListFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseFragmentMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeListFragmentInjector implements MembersInjector<SubscribeListFragment> {
  private final Provider<SubscribePresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<SubscribeBaseQuickAdapter> adapter;

  private final Provider<QMUIEmptyView> emptyView;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<ImageLoader> imageLoader;

  /**
   * Parameter order here fixes which provider fills which field; all six types differ, so a mix-up
   * fails to compile.
   */
  public SubscribeListFragmentInjector(Provider<SubscribePresenter> presenter,
		  Provider<RxPermissions> rxPermissions,
		  Provider<SubscribeBaseQuickAdapter> adapter,
		  Provider<QMUIEmptyView> emptyView,
		  Provider<UserManageObserver> userManageObserver,
		  Provider<ImageLoader> imageLoader) {
    this.presenter = presenter;
	this.rxPermissions = rxPermissions;
	this.adapter = adapter;
	this.emptyView = emptyView;
	this.userManageObserver = userManageObserver;
	this.imageLoader = imageLoader;
  }

  public static MembersInjector<SubscribeListFragment> create(Provider<SubscribePresenter> presenter, Provider<RxPermissions> rxPermissions, Provider<SubscribeBaseQuickAdapter> adapter, Provider<QMUIEmptyView> emptyView, Provider<UserManageObserver> userManageObserver, Provider<ImageLoader> imageLoader) {
    return new SubscribeListFragmentInjector(presenter, rxPermissions, adapter, emptyView, userManageObserver, imageLoader);
  }

  @Override
  public void injectMembers(SubscribeListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	// Runs right after the presenter write; if rxPermissions.get throws, the adapter, empty view,
	// observer and loader stay unset.
	injectRxPermissions(instance, rxPermissions.get());
	injectAdapter(instance, adapter.get());
	injectEmptyView(instance, emptyView.get());
	injectUserManageObserver(instance, userManageObserver.get());
	injectImageLoader(instance, imageLoader.get());
  }

  /**
   * Overwrites mAdapter even if the fragment already holds an adapter.
   */
  public static void injectAdapter(SubscribeListFragment instance, SubscribeBaseQuickAdapter adapter) {
	instance.mAdapter = adapter;
  }

  public static void injectEmptyView(SubscribeListFragment instance, QMUIEmptyView emptyView) {
	instance.mEmptyView = emptyView;
  }

  /**
   * Assigns mImageLoader directly; a null loader is stored as given.
   */
  public static void injectImageLoader(SubscribeListFragment instance, ImageLoader imageLoader) {
	instance.mImageLoader = imageLoader;
  }

  public static void injectRxPermissions(SubscribeListFragment instance, RxPermissions rxPermissions) {
	instance.mRxPermissions = rxPermissions;
  }

  /**
   * Same pattern as the other setters: one unchecked field write, usable without an injector
   * instance.
   */
  public static void injectUserManageObserver(SubscribeListFragment instance, UserManageObserver userManageObserver) {
	instance.mUserManageObserver = userManageObserver;
  }
}
