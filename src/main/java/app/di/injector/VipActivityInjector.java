/*
 * Injects a VIPActivity with five dependencies: its presenter, a UserManageObserver, an
 * ImageLoader, a TangramBuilder.InnerBuilder and a TangramEngine. The constructor and create only
 * hold the providers. injectMembers calls each get() once, in declaration order, and passes the
 * results to BaseActivityMembersInjector or to this class's static setters. Several provider names
 * differ from both their type and the target field, so the setter bodies are the reliable map from
 * provider to field.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VIPPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VIPActivity;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivityInjector implements MembersInjector<VIPActivity> {
  private final Provider<VIPPresenter> presenter;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<ImageLoader> progressHelper;

  /**
   * Despite the name payChannel, this provides a TangramBuilder.InnerBuilder, which is stored in
   * serviceFactory.
   */
  private final Provider<TangramBuilder.InnerBuilder> payChannel;

  /**
   * Named payOrderManager but provides a TangramEngine, which is stored in the tangramEngine
   * field.
   */
  private final Provider<TangramEngine> payOrderManager;

  public VipActivityInjector(Provider<VIPPresenter> presenter,
      Provider<UserManageObserver> userManageObserver, Provider<ImageLoader> progressHelper,
      Provider<TangramBuilder.InnerBuilder> payChannel,
      Provider<TangramEngine> payOrderManager) {
    this.presenter = presenter;
    this.userManageObserver = userManageObserver;
    this.progressHelper = progressHelper;
    this.payChannel = payChannel;
    this.payOrderManager = payOrderManager;
  }

  public static MembersInjector<VIPActivity> create(Provider<VIPPresenter> presenter,
      Provider<UserManageObserver> userManageObserver, Provider<ImageLoader> progressHelper,
      Provider<TangramBuilder.InnerBuilder> payChannel,
      Provider<TangramEngine> payOrderManager) {
    return new VipActivityInjector(presenter, userManageObserver, progressHelper, payChannel, payOrderManager);
  }

  @Override
  public void injectMembers(VIPActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectUserManageObserver(instance, userManageObserver.get());
    injectProgressHelper(instance, progressHelper.get());
    injectPayChannel(instance, payChannel.get());
    // The engine is set after the builder; the two come from separate providers, so this injector
    // does not link one to the other.
    injectPayOrderManager(instance, payOrderManager.get());
  }

  public static void injectUserManageObserver(VIPActivity instance,
      UserManageObserver userManageObserver) {
    // The field here is userObserver, not userManageObserver as in the other activities that take
    // this observer.
    instance.userObserver = userManageObserver;
  }

  public static void injectProgressHelper(VIPActivity instance, ImageLoader progressHelper) {
    // The ImageLoader from progressHelper is stored in the field imageLoader.
    instance.imageLoader = progressHelper;
  }

  public static void injectPayChannel(VIPActivity instance,
      TangramBuilder.InnerBuilder payChannel) {
    instance.serviceFactory = payChannel;
  }

  public static void injectPayOrderManager(VIPActivity instance, TangramEngine payOrderManager) {
    instance.tangramEngine = payOrderManager;
  }
}
