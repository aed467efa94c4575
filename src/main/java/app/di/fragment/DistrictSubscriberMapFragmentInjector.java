/*
 * Gives a DistrictSubscriberMapFragment its presenter, a permission requester and an error
 * handler; injectMembers fetches each from its provider in turn, passes the presenter to the
 * shared base-fragment helper and writes the other two straight into mRxPermissions and
 * mErrorHandler.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistrictSubscriberMapFragmentInjector implements MembersInjector<DistrictSubscriberMapFragment> {
  private final Provider<DistrictSubscriberMapPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> errorHandler;

  public DistrictSubscriberMapFragmentInjector(Provider<DistrictSubscriberMapPresenter> presenter,
		  Provider<RxPermissions> rxPermissions,
		  Provider<RxErrorHandler> errorHandler) {
    this.presenter = presenter;
	this.rxPermissions = rxPermissions;
	this.errorHandler = errorHandler;
  }

  public static MembersInjector<DistrictSubscriberMapFragment> create(Provider<DistrictSubscriberMapPresenter> presenter, Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> errorHandler) {
    return new DistrictSubscriberMapFragmentInjector(presenter, rxPermissions, errorHandler);
  }

  @Override
  public void injectMembers(DistrictSubscriberMapFragment instance) {
    // The presenter is set first, so it is in place even if a later provider fails; the permission
    // and error-handler writes follow in that order.
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	injectRxPermissions(instance, rxPermissions.get());
	injectErrorHandler(instance, errorHandler.get());
  }

  /**
   * Public and static, so a caller can set this one field without building an injector.
   */
  public static void injectRxPermissions(DistrictSubscriberMapFragment instance,
		  RxPermissions rxPermissions) {
	instance.mRxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(DistrictSubscriberMapFragment instance,
		  RxErrorHandler errorHandler) {
	instance.mErrorHandler = errorHandler;
  }
}
