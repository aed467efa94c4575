/*
 * Fills an UpdateUserActivity with five values: a presenter, an RxPermissions, an RxErrorHandler,
 * an ImageLoader and a UserManageObserver. Each comes from a Provider stored at construction. Each
 * injectMembers call asks every provider once and writes the result into the matching field. The
 * presenter goes through the shared base-activity helper and the other four through the static
 * setters below. Because those setters are public and static, code that already holds a value can
 * set that one field without building the injector.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.UpdateUserPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.UpdateUserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateUserActivityMembersInjector implements MembersInjector<UpdateUserActivity> {
  private final Provider<UpdateUserPresenter> presenterProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<UserManageObserver> userManageObserverProvider;

  public UpdateUserActivityMembersInjector(
      Provider<UpdateUserPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserManageObserver> userManageObserverProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userManageObserverProvider = userManageObserverProvider;
  }

  /**
   * Only forwards the five providers to the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<UpdateUserActivity> create(
      Provider<UpdateUserPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserManageObserver> userManageObserverProvider) {
    return new UpdateUserActivityMembersInjector(
        presenterProvider,
        rxPermissionsProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        userManageObserverProvider);
  }

  @Override
  public void injectMembers(UpdateUserActivity instance) {
    // Providers are queried in declaration order. If one get() throws, the earlier fields are
    // already assigned and the later ones stay unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUserManageObserver(instance, userManageObserverProvider.get());
  }

  public static void injectRxPermissions(UpdateUserActivity instance, RxPermissions rxPermissions) {
    // The field is written directly from another package, so rxPermissions and the other targeted
    // fields must remain public on the activity.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(UpdateUserActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(UpdateUserActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUserManageObserver(
      UpdateUserActivity instance, UserManageObserver userObserver) {
    instance.userObserver = userObserver;
  }
}
