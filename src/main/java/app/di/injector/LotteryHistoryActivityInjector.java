/*
 * Injects only the presenter into a LotteryHistoryActivity, reading the stored provider once per
 * injectMembers call and handing the result to BaseActivityMembersInjector. With no other fields
 * to set, the class has no static per-field inject methods.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.LotteryHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryHistoryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryHistoryActivityInjector implements MembersInjector<LotteryHistoryActivity> {
  private final Provider<LotteryHistoryPresenter> presenter;

  public LotteryHistoryActivityInjector(Provider<LotteryHistoryPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<LotteryHistoryActivity> create(Provider<LotteryHistoryPresenter> presenter) {
    return new LotteryHistoryActivityInjector(presenter);
  }

  @Override
  public void injectMembers(LotteryHistoryActivity instance) {
    // A null presenter provider surfaces here as a NullPointerException.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
  }
}
