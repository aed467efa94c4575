/*
 * Gives a MoreDeptActivity its presenter and a DeptPopupAdapter, both resolved from providers only
 * when injectMembers runs. The presenter is set through BaseActivityMembersInjector. The adapter
 * is written into the activity's public deptPopupAdapter field by a static method, which also lets
 * callers set the adapter on its own.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.MoreDeptPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDeptActivityInjector implements MembersInjector<MoreDeptActivity> {
  private final Provider<MoreDeptPresenter> presenter;

  private final Provider<DeptPopupAdapter> deptPopupAdapter;

  public MoreDeptActivityInjector(Provider<MoreDeptPresenter> presenter,
      Provider<DeptPopupAdapter> deptPopupAdapter) {
    this.presenter = presenter;
    this.deptPopupAdapter = deptPopupAdapter;
  }

  public static MembersInjector<MoreDeptActivity> create(Provider<MoreDeptPresenter> presenter,
      Provider<DeptPopupAdapter> deptPopupAdapter) {
    return new MoreDeptActivityInjector(presenter, deptPopupAdapter);
  }

  @Override
  public void injectMembers(MoreDeptActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    // The adapter is set after the presenter, so a failing presenter provider leaves it unset.
    injectDeptPopupAdapter(instance, deptPopupAdapter.get());
  }

  public static void injectDeptPopupAdapter(MoreDeptActivity instance,
      DeptPopupAdapter deptPopupAdapter) {
    instance.deptPopupAdapter = deptPopupAdapter;
  }
}
