/*
 * Supplies a WebViewFragment with a presenter and a Gson instance: injectMembers sets the
 * presenter through the shared base-fragment helper, then writes Gson into mGson through the
 * public static setter.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;
import com.google.gson.Gson;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragmentInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewPresenter> presenter;

  private final Provider<Gson> gson;

  public WebViewFragmentInjector(Provider<WebViewPresenter> presenter, Provider<Gson> gson) {
    this.presenter = presenter;
	this.gson = gson;
  }

  public static MembersInjector<WebViewFragment> create(Provider<WebViewPresenter> presenter, Provider<Gson> gson) {
    return new WebViewFragmentInjector(presenter, gson);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	// Gson is fetched only after the presenter is set, so a failing Gson provider leaves just
	// mGson unset.
	injectGson(instance, gson.get());
  }

  public static void injectGson(WebViewFragment instance, Gson gson) {
	instance.mGson = gson;
  }
}
