/*
 * Injects the presenter into a RadioWithTVFragment; create and the constructor only store the
 * provider, and injectMembers asks it for a presenter that the shared base-fragment helper then
 * sets.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioWithTVFragmentInjector implements MembersInjector<RadioWithTVFragment> {
  private final Provider<RadioWithTVPresenter> presenter;

  public RadioWithTVFragmentInjector(Provider<RadioWithTVPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<RadioWithTVFragment> create(Provider<RadioWithTVPresenter> presenter) {
    return new RadioWithTVFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(RadioWithTVFragment instance) {
    // Repeated calls fetch from the provider again each time.
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
