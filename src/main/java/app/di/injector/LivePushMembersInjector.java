/*
 * Injects a LivePushActivity with a LivePushPresenter and a ShareObserver, taken from two
 * providers. The presenter goes through the base-activity injector, and the observer is assigned
 * directly by injectShareObserver.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePushMembersInjector implements MembersInjector<LivePushActivity> {
  private final Provider<LivePushPresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  public LivePushMembersInjector(Provider<LivePushPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<LivePushActivity> create(Provider<LivePushPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    return new LivePushMembersInjector(presenter, shareObserver);
  }

  @Override
  public void injectMembers(LivePushActivity instance) {
    // The providers are read in sequence, once each; an exception from the first leaves the second
    // field unassigned.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectShareObserver(instance, shareObserver.get());
  }

  /**
   * A plain field write with no check, so a null from the provider reaches the activity unchanged.
   */
  public static void injectShareObserver(LivePushActivity instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
