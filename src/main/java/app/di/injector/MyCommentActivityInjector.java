/*
 * Injects a MyCommentActivity with its presenter, a MyCommentAdapter and a
 * RecyclerView.LayoutManager, drawing each from a provider at injectMembers time, in that order.
 * The presenter goes through BaseActivityMembersInjector, while the adapter and layout manager are
 * set by static methods that write the activity's adapter and layoutManager fields.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.MyCommentPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentActivityInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<MyCommentPresenter> presenter;

  private final Provider<MyCommentAdapter> myCommentAdapter;

  /**
   * Typed as the abstract RecyclerView.LayoutManager, so the binding behind this provider decides
   * which concrete manager the list gets.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManager;

  public MyCommentActivityInjector(Provider<MyCommentPresenter> presenter,
      Provider<MyCommentAdapter> myCommentAdapter,
      Provider<RecyclerView.LayoutManager> layoutManager) {
    this.presenter = presenter;
    this.myCommentAdapter = myCommentAdapter;
    this.layoutManager = layoutManager;
  }

  public static MembersInjector<MyCommentActivity> create(Provider<MyCommentPresenter> presenter,
      Provider<MyCommentAdapter> myCommentAdapter,
      Provider<RecyclerView.LayoutManager> layoutManager) {
    return new MyCommentActivityInjector(presenter, myCommentAdapter, layoutManager);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectMyCommentAdapter(instance, myCommentAdapter.get());
    // The layout manager is fetched after the adapter; a throw from either earlier get() leaves it
    // unset.
    injectLayoutManager(instance, layoutManager.get());
  }

  public static void injectMyCommentAdapter(MyCommentActivity instance,
      MyCommentAdapter myCommentAdapter) {
    // The adapter lands in the generic field adapter, not in a field named after MyCommentAdapter.
    instance.adapter = myCommentAdapter;
  }

  public static void injectLayoutManager(MyCommentActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
