/*
 * Injects an X5WebViewActivity with its presenter and a ShareObserver, each from a provider called
 * once per injectMembers. Unlike the other injectors here, it sets the presenter through
 * BaseAgentWebX5ActivityMembersInjector rather than BaseActivityMembersInjector.
 */
package app.di.injector;

import app.injection.BaseAgentWebX5ActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class X5WebViewActivityInjector implements MembersInjector<X5WebViewActivity> {
  private final Provider<X5WebViewPresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  public X5WebViewActivityInjector(Provider<X5WebViewPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<X5WebViewActivity> create(Provider<X5WebViewPresenter> presenter,
      Provider<ShareObserver> shareObserver) {
    return new X5WebViewActivityInjector(presenter, shareObserver);
  }

  @Override
  public void injectMembers(X5WebViewActivity instance) {
    BaseAgentWebX5ActivityMembersInjector.injectPresenter(instance, presenter.get());
    // The share observer is fetched only after the presenter helper returns, so an exception there
    // leaves shareObserver unset.
    injectShareObserver(instance, shareObserver.get());
  }

  public static void injectShareObserver(X5WebViewActivity instance, ShareObserver shareObserver) {
    // Writes the public shareObserver field directly, so it can be set without a provider, for
    // example in a test.
    instance.shareObserver = shareObserver;
  }
}
