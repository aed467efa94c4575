/*
 * Fills seven fields of a SubscribeDetailsActivity from seven providers stored at construction.
 * injectMembers calls get() on each provider in turn, so whether the values are shared between
 * activities depends on the providers. The presenter goes through the shared base-activity helper
 * and the rest through the static setters here. Some setter names do not match the fields they
 * fill: injectDetailsHelper fills pageListener with a TangramBuilder.InnerBuilder, and
 * injectDetailsPlugin fills listHelper with a TangramEngine. When changing them, match by type and
 * target field rather than by name.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class SubscribeDetailsActivityMembersInjector
    implements MembersInjector<SubscribeDetailsActivity> {
  private final Provider<SubscribeDetailsPresenter> presenterProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Despite its name, this provider feeds the activity's pageListener field.
   */
  private final Provider<TangramBuilder.InnerBuilder> detailsHelperProvider;
  /**
   * Despite its name, this provider feeds the activity's listHelper field.
   */
  private final Provider<TangramEngine> detailsPluginProvider;
  private final Provider<ShareObserver> shareObserverProvider;
  private final Provider<UserManageObserver> userManageObserverProvider;

  public SubscribeDetailsActivityMembersInjector(
      Provider<SubscribeDetailsPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TangramBuilder.InnerBuilder> detailsHelperProvider,
      Provider<TangramEngine> detailsPluginProvider,
      Provider<ShareObserver> shareObserverProvider,
      Provider<UserManageObserver> userManageObserverProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.detailsHelperProvider = detailsHelperProvider;
    this.detailsPluginProvider = detailsPluginProvider;
    this.shareObserverProvider = shareObserverProvider;
    this.userManageObserverProvider = userManageObserverProvider;
  }

  /**
   * Only forwards the seven providers to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<SubscribeDetailsActivity> create(
      Provider<SubscribeDetailsPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TangramBuilder.InnerBuilder> detailsHelperProvider,
      Provider<TangramEngine> detailsPluginProvider,
      Provider<ShareObserver> shareObserverProvider,
      Provider<UserManageObserver> userManageObserverProvider) {
    return new SubscribeDetailsActivityMembersInjector(
        presenterProvider,
        rxPermissionsProvider,
        imageLoaderProvider,
        detailsHelperProvider,
        detailsPluginProvider,
        shareObserverProvider,
        userManageObserverProvider);
  }

  @Override
  public void injectMembers(SubscribeDetailsActivity instance) {
    // The presenter is set first through the base-activity helper. The other setters only assign
    // fields and read nothing, so their order among themselves carries no dependency. If any get()
    // throws, the fields before it are already set and those after it stay unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDetailsHelper(instance, detailsHelperProvider.get());
    injectDetailsPlugin(instance, detailsPluginProvider.get());
    injectShareObserver(instance, shareObserverProvider.get());
    injectUserManageObserver(instance, userManageObserverProvider.get());
  }

  public static void injectRxPermissions(
      SubscribeDetailsActivity instance, RxPermissions rxPermissions) {
    // The activity lives in another package, so every field these setters write must stay public
    // for the direct assignment to compile.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectImageLoader(SubscribeDetailsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The value lands in pageListener, not in a field named after the setter.
   */
  public static void injectDetailsHelper(SubscribeDetailsActivity instance, TangramBuilder.InnerBuilder pageListener) {
    instance.pageListener = pageListener;
  }

  /**
   * The TangramEngine lands in listHelper, not in a field named after the setter.
   */
  public static void injectDetailsPlugin(SubscribeDetailsActivity instance, TangramEngine listHelper) {
    instance.listHelper = listHelper;
  }

  public static void injectShareObserver(
      SubscribeDetailsActivity instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }

  public static void injectUserManageObserver(
      SubscribeDetailsActivity instance, UserManageObserver userObserver) {
    instance.userObserver = userObserver;
  }
}
