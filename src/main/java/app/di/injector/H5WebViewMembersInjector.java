/*
 * Fills an H5WebViewActivity's injected fields from two providers. injectMembers first takes a
 * presenter and passes it to the base agent-web injector, then takes a share observer and stores
 * it in the activity's shareObserver field. Each provider is asked exactly once per injectMembers
 * call.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity;

import app.injection.BaseAgentWebActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5WebViewMembersInjector implements MembersInjector<H5WebViewActivity> {
  private final Provider<H5WebViewPresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  public H5WebViewMembersInjector(Provider<H5WebViewPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<H5WebViewActivity> create(Provider<H5WebViewPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    return new H5WebViewMembersInjector(presenter, shareObserver);
  }

  @Override
  public void injectMembers(H5WebViewActivity instance) {
    // The two steps run in sequence, so if presenter.get() throws, the share observer is never
    // assigned.
    BaseAgentWebActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectShareObserver(instance, shareObserver.get());
  }

  /**
   * Writes the field directly with no null check, so the activity's shareObserver field must stay
   * public for this class to compile.
   */
  public static void injectShareObserver(H5WebViewActivity instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }
}
