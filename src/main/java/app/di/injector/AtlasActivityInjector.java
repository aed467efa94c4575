/*
 * Wires an AtlasActivity from five providers, each read once per injectMembers call. The presenter
 * goes through BaseActivityMembersInjector, the helper almost every injector here uses. The other
 * four are set by this class's static methods, which write the activity's public fields directly.
 * Providers stay unresolved until injection, so the activity gets whatever instance each binding
 * hands out at that moment.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets five members on AtlasActivity: presenter, permissions, error handler, one ImageLoader and a
 * ShareObserver.
 */
public final class AtlasActivityInjector implements MembersInjector<AtlasActivity> {
  private final Provider<AtlasPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<ImageLoader> progressHelper;

  private final Provider<ShareObserver> shareObserver;

  /**
   * Parameter order must match create and the field list. Because every provider has a distinct
   * type argument, passing one in the wrong slot fails to compile rather than misassigning a
   * field.
   */
  public AtlasActivityInjector(Provider<AtlasPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler,
      Provider<ImageLoader> progressHelper, Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.rxErrorHandler = rxErrorHandler;
    this.progressHelper = progressHelper;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<AtlasActivity> create(Provider<AtlasPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler,
      Provider<ImageLoader> progressHelper, Provider<ShareObserver> shareObserver) {
    return new AtlasActivityInjector(presenter, rxPermissions, rxErrorHandler, progressHelper, shareObserver);
  }

  @Override
  public void injectMembers(AtlasActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectErrorHandler(instance, rxErrorHandler.get());
    injectProgressHelper(instance, progressHelper.get());
    injectShareObserver(instance, shareObserver.get());
  }

  public static void injectRxPermissions(AtlasActivity instance, RxPermissions rxPermissions) {
    // The activity sits in another package, so this assignment compiles only while the field stays
    // public and non-final.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(AtlasActivity instance, RxErrorHandler rxErrorHandler) {
    // The field here is rxErrorHandler, while AddBroadcastActivity and MainActivity name the same
    // dependency errorHandler.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectProgressHelper(AtlasActivity instance, ImageLoader progressHelper) {
    // The ImageLoader from progressHelper is kept in imageLoader.
    instance.imageLoader = progressHelper;
  }

  public static void injectShareObserver(AtlasActivity instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
