/*
 * Injects a NewsCollectionActivity with its presenter, a RecyclerView.LayoutManager and a
 * CollectionCheckboxAdapter. The constructor and create only store the providers. injectMembers
 * then calls each one once, in the order presenter, layout manager, adapter. The two static
 * methods write the activity's layoutManager and adapter fields directly.
 */
package app.di.injector;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCollectionActivityInjector implements MembersInjector<NewsCollectionActivity> {
  private final Provider<NewsCollectionPresenter> presenter;

  private final Provider<RecyclerView.LayoutManager> layoutManager;

  private final Provider<CollectionCheckboxAdapter> collectionCheckboxAdapter;

  /**
   * The layout manager comes before the adapter here, the reverse of MyCommentActivityInjector, so
   * callers of either constructor must follow that class's own order.
   */
  public NewsCollectionActivityInjector(Provider<NewsCollectionPresenter> presenter,
      Provider<RecyclerView.LayoutManager> layoutManager,
      Provider<CollectionCheckboxAdapter> collectionCheckboxAdapter) {
    this.presenter = presenter;
    this.layoutManager = layoutManager;
    this.collectionCheckboxAdapter = collectionCheckboxAdapter;
  }

  public static MembersInjector<NewsCollectionActivity> create(
      Provider<NewsCollectionPresenter> presenter,
      Provider<RecyclerView.LayoutManager> layoutManager,
      Provider<CollectionCheckboxAdapter> collectionCheckboxAdapter) {
    return new NewsCollectionActivityInjector(presenter, layoutManager, collectionCheckboxAdapter);
  }

  @Override
  public void injectMembers(NewsCollectionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    // If this get() throws, the adapter below is never set.
    injectLayoutManager(instance, layoutManager.get());
    injectCollectionCheckboxAdapter(instance, collectionCheckboxAdapter.get());
  }

  public static void injectLayoutManager(NewsCollectionActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectCollectionCheckboxAdapter(NewsCollectionActivity instance,
      CollectionCheckboxAdapter collectionCheckboxAdapter) {
    // The CollectionCheckboxAdapter is kept in the field named adapter.
    instance.adapter = collectionCheckboxAdapter;
  }
}
