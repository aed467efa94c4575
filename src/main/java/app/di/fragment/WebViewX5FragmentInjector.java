/*
 * Sets only the presenter of a WebViewX5Fragment; injectMembers asks the stored provider for a
 * presenter and passes it to the shared base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewX5FragmentInjector implements MembersInjector<WebViewX5Fragment> {
  /**
   * Not read until injectMembers runs; construction only stores it.
   */
  private final Provider<WebViewX5Presenter> presenter;

  public WebViewX5FragmentInjector(Provider<WebViewX5Presenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<WebViewX5Fragment> create(Provider<WebViewX5Presenter> presenter) {
    return new WebViewX5FragmentInjector(presenter);
  }

  @Override
  public void injectMembers(WebViewX5Fragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
