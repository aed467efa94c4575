/*
 * Supplies a LogOffActivity with its presenter only. The presenter is taken from the provider once
 * per injectMembers call and handed to the base-activity injector.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogOffMembersInjector implements MembersInjector<LogOffActivity> {
  private final Provider<LogOffPresenter> presenter;

  public LogOffMembersInjector(Provider<LogOffPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<LogOffActivity> create(Provider<LogOffPresenter> presenter) {
    return new LogOffMembersInjector(presenter);
  }

  @Override
  public void injectMembers(LogOffActivity instance) {
    // Whether the same presenter is reused across activities depends on the provider's scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
  }
}
