/*
 * Wires a VideoUploadActivity with a presenter, RxPermissions, an RxErrorHandler and a Gson
 * instance, each resolved from its provider once per injectMembers call, in that order. The
 * presenter is handed to BaseActivityMembersInjector, and the other three go through static
 * methods that each write one public activity field. Providers are not called at construction, so
 * injection sees whatever each binding returns at that point.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.VideoUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VideoUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoUploadActivityInjector implements MembersInjector<VideoUploadActivity> {
  private final Provider<VideoUploadPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Named uploadHelper but typed Gson; injectUploadHelper stores its value in the activity's gson
   * field.
   */
  private final Provider<Gson> uploadHelper;

  public VideoUploadActivityInjector(Provider<VideoUploadPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Gson> uploadHelper) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.rxErrorHandler = rxErrorHandler;
    this.uploadHelper = uploadHelper;
  }

  public static MembersInjector<VideoUploadActivity> create(
      Provider<VideoUploadPresenter> presenter, Provider<RxPermissions> rxPermissions,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Gson> uploadHelper) {
    return new VideoUploadActivityInjector(presenter, rxPermissions, rxErrorHandler, uploadHelper);
  }

  @Override
  public void injectMembers(VideoUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectErrorHandler(instance, rxErrorHandler.get());
    injectUploadHelper(instance, uploadHelper.get());
  }

  public static void injectRxPermissions(VideoUploadActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(VideoUploadActivity instance, RxErrorHandler errorHandler) {
    // Stores into rxErrorHandler, as AtlasActivity does, even though the parameter is called
    // errorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectUploadHelper(VideoUploadActivity instance, Gson uploadHelper) {
    instance.gson = uploadHelper;
  }
}
