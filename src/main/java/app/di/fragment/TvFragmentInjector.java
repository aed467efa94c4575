/*
 * Sets a TvFragment's presenter by asking the stored provider for one on each injectMembers call
 * and passing it to the shared base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.TvPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvFragmentInjector implements MembersInjector<TvFragment> {
  private final Provider<TvPresenter> presenter;

  public TvFragmentInjector(Provider<TvPresenter> presenter) {
    this.presenter = presenter;
  }

  /**
   * Same result as calling the constructor; serves as a static entry point.
   */
  public static MembersInjector<TvFragment> create(Provider<TvPresenter> presenter) {
    return new TvFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(TvFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
