/*
 * Gives a LiveBroadcastActivity its presenter and nothing else. injectMembers takes one value from
 * the presenter provider and passes it to the shared base-activity injector, which performs the
 * actual field write.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.LiveBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBroadcastMembersInjector implements MembersInjector<LiveBroadcastActivity> {
  private final Provider<LiveBroadcastPresenter> presenter;

  public LiveBroadcastMembersInjector(Provider<LiveBroadcastPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<LiveBroadcastActivity> create(
      Provider<LiveBroadcastPresenter> presenter) {
    return new LiveBroadcastMembersInjector(presenter);
  }

  @Override
  public void injectMembers(LiveBroadcastActivity instance) {
    // get() is called fresh on every injection, so whether two activities share a presenter
    // depends on how the provider is scoped.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
  }
}
