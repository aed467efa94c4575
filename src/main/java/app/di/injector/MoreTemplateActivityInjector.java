/*
 * Sets the presenter and a ShareObserver on a MoreTemplateActivity, each taken from its provider
 * once per injectMembers call. The constructor and create only store the providers. The presenter
 * is handed to BaseActivityMembersInjector, and the observer goes into the public shareObserver
 * field through injectShareObserver.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTemplateActivityInjector implements MembersInjector<MoreTemplateActivity> {
  private final Provider<MoreTemplatePresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  public MoreTemplateActivityInjector(Provider<MoreTemplatePresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<MoreTemplateActivity> create(
      Provider<MoreTemplatePresenter> presenter, Provider<ShareObserver> shareObserver) {
    return new MoreTemplateActivityInjector(presenter, shareObserver);
  }

  @Override
  public void injectMembers(MoreTemplateActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectShareObserver(instance, shareObserver.get());
  }

  /**
   * Assigns a field of an activity in another package, so that field must stay public and
   * non-final for this to compile.
   */
  public static void injectShareObserver(MoreTemplateActivity instance,
      ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
