/*
 * Sets the presenter on a PayRecordListFragment: the stored provider is asked for a presenter on
 * every injectMembers call, and that value is handed to the shared base-fragment helper; no other
 * field is touched.
 */
package app.di.fragment;

import com.lorberex.beautifultv.mvp.presenter.PayRecordListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PayRecordListFragment;

import app.injection.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordListFragmentInjector implements MembersInjector<PayRecordListFragment> {
  /**
   * Read lazily, only when injection runs.
   */
  private final Provider<PayRecordListPresenter> presenter;

  public PayRecordListFragmentInjector(Provider<PayRecordListPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<PayRecordListFragment> create(Provider<PayRecordListPresenter> presenter) {
    return new PayRecordListFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(PayRecordListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
  }
}
