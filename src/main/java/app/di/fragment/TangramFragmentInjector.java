/*
 * Injects a TangramFragment's presenter: injectMembers takes one presenter from the provider
 * stored by create or the constructor and gives it to the framework base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangramFragmentInjector implements MembersInjector<TangramFragment> {
  /**
   * Kept as a provider, so a presenter is obtained at injection time, once per injectMembers call.
   */
  private final Provider<TangramPresenter> presenter;

  public TangramFragmentInjector(Provider<TangramPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<TangramFragment> create(Provider<TangramPresenter> presenter) {
    return new TangramFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(TangramFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector.b, not BaseFragmentMembersInjector; it is the only field set
    // on a TangramFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}
