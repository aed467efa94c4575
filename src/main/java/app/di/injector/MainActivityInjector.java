/*
 * Supplies a MainActivity with six dependencies: presenter, RxPermissions, RxErrorHandler, an
 * UpdateAppManager, a UserManageObserver and an ImageLoader. The constructor or create captures
 * the providers, and only injectMembers calls them, one get() each, in the order they are
 * declared. Each static inject method assigns one public activity field, so a single dependency
 * can be set without building providers. The ImageLoader type is written fully qualified wherever
 * it appears in this file.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.MainPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.vector.update_app.UpdateAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two unrelated types share the simple name c_2 here: f.f0.a.c_2 is imported, so com.jess.arms.http.imageloader.ImageLoader is
 * always written fully qualified to avoid the clash.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Named serviceHelper but provides the UpdateAppManager, which injectServiceHelper stores in
   * updateManager.
   */
  private final Provider<UpdateAppManager> serviceHelper;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> progressHelper;

  /**
   * The six providers must be passed in this exact order. Since all six type arguments differ, a
   * swap fails to compile instead of putting a dependency into the wrong field.
   */
  public MainActivityInjector(Provider<MainPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler,
      Provider<UpdateAppManager> serviceHelper, Provider<UserManageObserver> userManageObserver,
      Provider<com.jess.arms.http.imageloader.ImageLoader> progressHelper) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.rxErrorHandler = rxErrorHandler;
    this.serviceHelper = serviceHelper;
    this.userManageObserver = userManageObserver;
    this.progressHelper = progressHelper;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler,
      Provider<UpdateAppManager> serviceHelper, Provider<UserManageObserver> userManageObserver,
      Provider<com.jess.arms.http.imageloader.ImageLoader> progressHelper) {
    return new MainActivityInjector(presenter, rxPermissions, rxErrorHandler, serviceHelper, userManageObserver, progressHelper);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectErrorHandler(instance, rxErrorHandler.get());
    injectServiceHelper(instance, serviceHelper.get());
    injectUserManageObserver(instance, userManageObserver.get());
    // The ImageLoader is resolved last, after the update manager and user observer; if an earlier
    // get() throws, imageLoader stays unset.
    injectProgressHelper(instance, progressHelper.get());
  }

  public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Stores into errorHandler, matching AddBroadcastActivity rather than AtlasActivity.
   */
  public static void injectErrorHandler(MainActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectServiceHelper(MainActivity instance, UpdateAppManager appUpdater) {
    instance.updateManager = appUpdater;
  }

  public static void injectUserManageObserver(MainActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }

  public static void injectProgressHelper(MainActivity instance, com.jess.arms.http.imageloader.ImageLoader progressHelper) {
    // progressHelper ends up in imageLoader, as in the other activities that take com.jess.arms.http.imageloader.ImageLoader.
    instance.imageLoader = progressHelper;
  }
}
