/*
 * Fills a SubscribeCategoryFragment with eight dependencies: its presenter, a permission
 * requester, a quick adapter, an empty view, a user-manage observer, an image loader, a chip-group
 * adapter and a city-list adapter. injectMembers fetches them one by one in that order, routes the
 * presenter to the shared base-fragment helper and writes each other value through its own public
 * static setter. The constructor and create take the providers in the same order; since all eight
 * types differ, a misplaced argument fails to compile.
 */
package app.di.fragment;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeCategoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubChipGroupAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeCityListAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeCategoryFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseFragmentMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeCategoryFragmentInjector implements MembersInjector<SubscribeCategoryFragment> {
  private final Provider<SubscribeCategoryPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  /**
   * Written to mAdapter; the chip-group and city-list adapters have their own providers and
   * fields.
   */
  private final Provider<SubscribeBaseQuickAdapter> adapter;

  /**
   * Supplied as a ready QMUIEmptyView instance and stored in mEmptyView.
   */
  private final Provider<QMUIEmptyView> emptyView;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<SubChipGroupAdapter> subChipGroupAdapter;

  private final Provider<SubscribeCityListAdapter> subscribeCityListAdapter;

  /**
   * Stores all eight providers without null checks; a null provider fails only when injectMembers
   * calls get on it.
   */
  public SubscribeCategoryFragmentInjector(Provider<SubscribeCategoryPresenter> presenter,
		  Provider<RxPermissions> rxPermissions,
		  Provider<SubscribeBaseQuickAdapter> adapter,
		  Provider<QMUIEmptyView> emptyView,
		  Provider<UserManageObserver> userManageObserver,
		  Provider<ImageLoader> imageLoader,
		  Provider<SubChipGroupAdapter> subChipGroupAdapter,
		  Provider<SubscribeCityListAdapter> subscribeCityListAdapter) {
    this.presenter = presenter;
	this.rxPermissions = rxPermissions;
	this.adapter = adapter;
	this.emptyView = emptyView;
	this.userManageObserver = userManageObserver;
	this.imageLoader = imageLoader;
	this.subChipGroupAdapter = subChipGroupAdapter;
	this.subscribeCityListAdapter = subscribeCityListAdapter;
  }

  public static MembersInjector<SubscribeCategoryFragment> create(Provider<SubscribeCategoryPresenter> presenter, Provider<RxPermissions> rxPermissions, Provider<SubscribeBaseQuickAdapter> adapter, Provider<QMUIEmptyView> emptyView, Provider<UserManageObserver> userManageObserver, Provider<ImageLoader> imageLoader, Provider<SubChipGroupAdapter> subChipGroupAdapter, Provider<SubscribeCityListAdapter> subscribeCityListAdapter) {
    return new SubscribeCategoryFragmentInjector(presenter, rxPermissions, adapter, emptyView, userManageObserver, imageLoader, subChipGroupAdapter, subscribeCityListAdapter);
  }

  @Override
  public void injectMembers(SubscribeCategoryFragment instance) {
    // A provider that throws stops injection at that step, leaving its field and every later one
    // as they were before the call.
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	injectRxPermissions(instance, rxPermissions.get());
	injectAdapter(instance, adapter.get());
	injectEmptyView(instance, emptyView.get());
	injectUserManageObserver(instance, userManageObserver.get());
	injectImageLoader(instance, imageLoader.get());
	// The two adapters without an m prefix are written last, into subChipGroupAdapter and
	// subscribeCityListAdapter.
	injectSubChipGroupAdapter(instance, subChipGroupAdapter.get());
	injectSubscribeCityListAdapter(instance, subscribeCityListAdapter.get());
  }

  /**
   * Replaces any adapter already in mAdapter; the old value is not read.
   */
  public static void injectAdapter(SubscribeCategoryFragment instance, SubscribeBaseQuickAdapter adapter) {
	instance.mAdapter = adapter;
  }

  public static void injectEmptyView(SubscribeCategoryFragment instance, QMUIEmptyView emptyView) {
	instance.mEmptyView = emptyView;
  }

  public static void injectImageLoader(SubscribeCategoryFragment instance, ImageLoader imageLoader) {
	instance.mImageLoader = imageLoader;
  }

  public static void injectRxPermissions(SubscribeCategoryFragment instance, RxPermissions rxPermissions) {
	instance.mRxPermissions = rxPermissions;
  }

  public static void injectUserManageObserver(SubscribeCategoryFragment instance, UserManageObserver userManageObserver) {
	instance.mUserManageObserver = userManageObserver;
  }

  /**
   * Direct field write; with a null instance it throws NullPointerException before anything is
   * stored.
   */
  public static void injectSubChipGroupAdapter(SubscribeCategoryFragment instance,
		  SubChipGroupAdapter subChipGroupAdapter) {
	instance.subChipGroupAdapter = subChipGroupAdapter;
  }

  public static void injectSubscribeCityListAdapter(SubscribeCategoryFragment instance,
		  SubscribeCityListAdapter subscribeCityListAdapter) {
	instance.subscribeCityListAdapter = subscribeCityListAdapter;
  }
}
