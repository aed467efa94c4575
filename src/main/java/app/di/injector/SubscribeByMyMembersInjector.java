/*
 * Injects a SubscribeByMyActivity with six values, each from its own provider: a presenter,
 * RxPermissions, a SubscribeBaseQuickAdapter, a RecyclerView layout manager, a Tangram
 * InnerBuilder and a TangramEngine. injectMembers calls the helpers in that order, even though
 * they are declared in a different order below. The builder is stored in pageListener and the
 * engine in listHelper. The presenter goes through the base-activity injector and the rest are
 * direct public field writes.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.presenter.SubscribeByMyPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.TangramBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeByMyMembersInjector implements MembersInjector<SubscribeByMyActivity> {
  private final Provider<SubscribeByMyPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<SubscribeBaseQuickAdapter> adapter;

  private final Provider<RecyclerView.LayoutManager> layoutManager;

  private final Provider<TangramBuilder.InnerBuilder> callback;

  private final Provider<TangramEngine> handler;

  public SubscribeByMyMembersInjector(Provider<SubscribeByMyPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<SubscribeBaseQuickAdapter> adapter,
      Provider<RecyclerView.LayoutManager> layoutManager, Provider<TangramBuilder.InnerBuilder> callback,
      Provider<TangramEngine> handler) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.adapter = adapter;
    this.layoutManager = layoutManager;
    this.callback = callback;
    this.handler = handler;
  }

  public static MembersInjector<SubscribeByMyActivity> create(
      Provider<SubscribeByMyPresenter> presenter, Provider<RxPermissions> rxPermissions,
      Provider<SubscribeBaseQuickAdapter> adapter, Provider<RecyclerView.LayoutManager> layoutManager,
      Provider<TangramBuilder.InnerBuilder> callback, Provider<TangramEngine> handler) {
    // All six provider types differ, so passing arguments in the wrong position fails to compile
    // instead of silently misplacing a value.
    return new SubscribeByMyMembersInjector(presenter, rxPermissions, adapter, layoutManager, callback, handler);
  }

  @Override
  public void injectMembers(SubscribeByMyActivity instance) {
    // Each provider is read once here; if one throws, every field after it in this order stays at
    // its previous value.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectAdapter(instance, adapter.get());
    injectLayoutManager(instance, layoutManager.get());
    injectCallback(instance, callback.get());
    injectHandler(instance, handler.get());
  }

  /**
   * The InnerBuilder parameter named callback is stored in pageListener.
   */
  public static void injectCallback(SubscribeByMyActivity instance,
      TangramBuilder.InnerBuilder callback) {
    instance.pageListener = callback;
  }

  /**
   * The TangramEngine is stored in listHelper, unchanged and without a null check.
   */
  public static void injectHandler(SubscribeByMyActivity instance, TangramEngine handler) {
    instance.listHelper = handler;
  }

  /**
   * Only stores the reference; this method does not attach the adapter to a RecyclerView.
   */
  public static void injectAdapter(SubscribeByMyActivity instance, SubscribeBaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Any LayoutManager subtype is accepted, so the list's layout is decided by the provider's
   * binding.
   */
  public static void injectLayoutManager(SubscribeByMyActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectRxPermissions(SubscribeByMyActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
