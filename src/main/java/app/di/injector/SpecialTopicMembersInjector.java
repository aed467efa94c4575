/*
 * Injects a SpecialTopicActivity with a presenter, a Tangram InnerBuilder, a TangramEngine and a
 * ShareObserver. The presenter goes through the base-activity injector. The builder is written to
 * mInjectedDependency, the engine to mTangramEngine and the observer to shareObserver. The builder
 * and engine come from separate providers, so this class does not tie one to the other.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity;

import app.injection.BaseActivityMembersInjector;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.TangramBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialTopicMembersInjector implements MembersInjector<SpecialTopicActivity> {
  private final Provider<SpecialTopicPresenter> presenter;

  private final Provider<TangramBuilder.InnerBuilder> callback;

  private final Provider<TangramEngine> handler;

  private final Provider<ShareObserver> shareObserver;

  public SpecialTopicMembersInjector(Provider<SpecialTopicPresenter> presenter,
      Provider<TangramBuilder.InnerBuilder> callback, Provider<TangramEngine> handler,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.callback = callback;
    this.handler = handler;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<SpecialTopicActivity> create(
      Provider<SpecialTopicPresenter> presenter, Provider<TangramBuilder.InnerBuilder> callback,
      Provider<TangramEngine> handler, Provider<ShareObserver> shareObserver) {
    return new SpecialTopicMembersInjector(presenter, callback, handler, shareObserver);
  }

  @Override
  public void injectMembers(SpecialTopicActivity instance) {
    // Values are fetched and assigned in this fixed order; a throwing provider stops the later
    // assignments.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectCallback(instance, callback.get());
    injectHandler(instance, handler.get());
    injectShareObserver(instance, shareObserver.get());
  }

  /**
   * The method named injectCallback stores the builder in mInjectedDependency; renaming that field
   * or making it non-public breaks compilation here.
   */
  public static void injectCallback(SpecialTopicActivity instance,
      TangramBuilder.InnerBuilder callback) {
    instance.mInjectedDependency = callback;
  }

  /**
   * The engine is stored as supplied, with no further configuration by this class.
   */
  public static void injectHandler(SpecialTopicActivity instance, TangramEngine handler) {
    instance.mTangramEngine = handler;
  }

  public static void injectShareObserver(SpecialTopicActivity instance,
      ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
