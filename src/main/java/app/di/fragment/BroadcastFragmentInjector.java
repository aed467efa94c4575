/*
 * Supplies a BroadcastFragment with its presenter: create wraps a presenter provider in an
 * injector, and each injectMembers call pulls one presenter from that provider and hands it to the
 * BaseDataBindingFragment_MembersInjector presenter setter.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.BroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.BroadcastFragment;

import com.jess.arms.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastFragmentInjector implements MembersInjector<BroadcastFragment> {
  /**
   * Queried once per injectMembers call, not at construction.
   */
  private final Provider<BroadcastPresenter> presenter;

  public BroadcastFragmentInjector(Provider<BroadcastPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<BroadcastFragment> create(Provider<BroadcastPresenter> presenter) {
    return new BroadcastFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(BroadcastFragment instance) {
    // The presenter goes through BaseDataBindingFragment_MembersInjector.b rather than BaseFragmentMembersInjector; no other field of
    // a BroadcastFragment is set here.
    BaseDataBindingFragment_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}
