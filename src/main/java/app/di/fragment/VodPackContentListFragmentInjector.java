/*
 * Injects just the presenter into a VodPackContentListFragment, fetching it from the stored
 * provider at each injectMembers call and passing it to the shared base-fragment helper.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackContentListFragmentInjector implements MembersInjector<VodPackContentListFragment> {
  private final Provider<VodPackContentListPresenter> presenter;

  /**
   * No null check; a null provider surfaces only when injectMembers calls get on it.
   */
  public VodPackContentListFragmentInjector(Provider<VodPackContentListPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<VodPackContentListFragment> create(Provider<VodPackContentListPresenter> presenter) {
    return new VodPackContentListFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(VodPackContentListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
