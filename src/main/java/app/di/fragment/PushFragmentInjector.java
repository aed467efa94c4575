/*
 * Sets a PushFragment's presenter and nothing else: each injectMembers call gets a presenter from
 * the stored provider and passes it to the shared base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.PushPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PushFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFragmentInjector implements MembersInjector<PushFragment> {
  /**
   * Final and set once, so the injector always draws from the same provider.
   */
  private final Provider<PushPresenter> presenter;

  public PushFragmentInjector(Provider<PushPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<PushFragment> create(Provider<PushPresenter> presenter) {
    return new PushFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(PushFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
