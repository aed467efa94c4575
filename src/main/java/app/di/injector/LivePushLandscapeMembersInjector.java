/*
 * Injects a LivePushLandscapeActivity with a LivePushPresenter and a ShareObserver. The presenter
 * is passed to the base-activity injector, while the share observer is written directly into the
 * activity's public shareObserver field.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePushLandscapeMembersInjector implements MembersInjector<LivePushLandscapeActivity> {
  private final Provider<LivePushPresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  public LivePushLandscapeMembersInjector(Provider<LivePushPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<LivePushLandscapeActivity> create(
      Provider<LivePushPresenter> presenter, Provider<ShareObserver> shareObserver) {
    return new LivePushLandscapeMembersInjector(presenter, shareObserver);
  }

  @Override
  public void injectMembers(LivePushLandscapeActivity instance) {
    // Presenter first, share observer second; if the presenter provider throws, shareObserver
    // stays unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectShareObserver(instance, shareObserver.get());
  }

  /**
   * Stores the argument as given, null included, with no further setup of the observer.
   */
  public static void injectShareObserver(LivePushLandscapeActivity instance,
      ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
