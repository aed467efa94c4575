/*
 * Gives a LotteryApplyActivity its presenter and nothing else. Each injectMembers call asks the
 * single provider for a presenter and passes it to the shared base-activity helper, which makes
 * the assignment.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.LotteryApplyPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryApplyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryApplyActivityMembersInjector
    implements MembersInjector<LotteryApplyActivity> {
  private final Provider<LotteryApplyPresenter> presenterProvider;

  public LotteryApplyActivityMembersInjector(Provider<LotteryApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LotteryApplyActivity> create(
      Provider<LotteryApplyPresenter> presenterProvider) {
    // Only wraps the constructor, returning the injector typed as MembersInjector.
    return new LotteryApplyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LotteryApplyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
