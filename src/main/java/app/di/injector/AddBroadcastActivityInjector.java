package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Order is presenter, c_2, permissions, error handler; AtlasActivityInjector puts c_2 after the
 * error handler instead.
 */
public final class AddBroadcastActivityInjector implements MembersInjector<AddBroadcastActivity> {
  private final Provider<AddBroadcastPresenter> presenter;

  private final Provider<c_2> progressHelper;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> rxErrorHandler;

  public AddBroadcastActivityInjector(Provider<AddBroadcastPresenter> presenter,
      Provider<c_2> progressHelper, Provider<RxPermissions> rxPermissions,
      Provider<RxErrorHandler> rxErrorHandler) {
    this.presenter = presenter;
    this.progressHelper = progressHelper;
    this.rxPermissions = rxPermissions;
    this.rxErrorHandler = rxErrorHandler;
  }

  public static MembersInjector<AddBroadcastActivity> create(
      Provider<AddBroadcastPresenter> presenter, Provider<c_2> progressHelper,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler) {
    return new AddBroadcastActivityInjector(presenter, progressHelper, rxPermissions, rxErrorHandler);
  }

  @Override
  public void injectMembers(AddBroadcastActivity instance) {
    // The presenter is set before c_2, permissions and error handler, following the constructor
    // order.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectProgressHelper(instance, progressHelper.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectErrorHandler(instance, rxErrorHandler.get());
  }

  public static void injectProgressHelper(AddBroadcastActivity instance,
      c_2 progressHelper) {
    // The c_2 from progressHelper is kept in imageLoader.
    instance.imageLoader = progressHelper;
  }

  public static void injectRxPermissions(AddBroadcastActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(AddBroadcastActivity instance,
      RxErrorHandler errorHandler) {
    // The field is errorHandler here, while AtlasActivity names its field rxErrorHandler.
    instance.errorHandler = errorHandler;
  }
}
