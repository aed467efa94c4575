/*
 * Injects an AddBroadcastActivity with its presenter, an ImageLoader, an RxPermissions and an
 * RxErrorHandler, each pulled from its own provider when injectMembers runs. The constructor and
 * create only store the four providers, so a null provider is noticed at injection time, not at
 * construction. Each static inject method writes one public field and can be called without an
 * injector instance.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Order is presenter, ImageLoader, permissions, error handler; AtlasActivityInjector puts ImageLoader after the
 * error handler instead.
 */
public final class AddBroadcastActivityInjector implements MembersInjector<AddBroadcastActivity> {
  private final Provider<AddBroadcastPresenter> presenter;

  /**
   * Despite its name this provider yields the ImageLoader, and the constructor and create take it
   * second, so callers must pass it in that position.
   */
  private final Provider<ImageLoader> progressHelper;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> rxErrorHandler;

  public AddBroadcastActivityInjector(Provider<AddBroadcastPresenter> presenter,
      Provider<ImageLoader> progressHelper, Provider<RxPermissions> rxPermissions,
      Provider<RxErrorHandler> rxErrorHandler) {
    this.presenter = presenter;
    this.progressHelper = progressHelper;
    this.rxPermissions = rxPermissions;
    this.rxErrorHandler = rxErrorHandler;
  }

  public static MembersInjector<AddBroadcastActivity> create(
      Provider<AddBroadcastPresenter> presenter, Provider<ImageLoader> progressHelper,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler) {
    return new AddBroadcastActivityInjector(presenter, progressHelper, rxPermissions, rxErrorHandler);
  }

  @Override
  public void injectMembers(AddBroadcastActivity instance) {
    // The presenter is set before ImageLoader, permissions and error handler, following the constructor
    // order.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectProgressHelper(instance, progressHelper.get());
    injectRxPermissions(instance, rxPermissions.get());
    // The error handler is resolved last; a failing get() on any earlier provider leaves
    // errorHandler unset.
    injectErrorHandler(instance, rxErrorHandler.get());
  }

  public static void injectProgressHelper(AddBroadcastActivity instance,
      ImageLoader progressHelper) {
    // The ImageLoader from progressHelper is kept in imageLoader.
    instance.imageLoader = progressHelper;
  }

  public static void injectRxPermissions(AddBroadcastActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Writes errorHandler, whereas AtlasActivity and VideoUploadActivity keep the same dependency in
   * a field named rxErrorHandler.
   */
  public static void injectErrorHandler(AddBroadcastActivity instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
