/*
 * Gives typed access to the views of the activity_subscribe_by_my layout: a toolbar, a title text,
 * two buttons, two dividers, a swipe-refresh container and two recycler views. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.activity_subscribe_by_my, and
 * that call yields the concrete subclass holding the real views. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component
 * explicitly. The fields are final and are assigned only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySubscribeByMyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  /**
   * A separate list from recyclerView, bound to R.id.mRVTangram.
   */
  @NonNull
  public final RecyclerView tangramRecyclerView;

  /**
   * Bound to R.id.mRecyclerView. It is a different view from tangramRecyclerView even though both
   * are RecyclerViews.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton subscribeMoreButton;

  /**
   * The second button, bound to R.id.mSubscribeMore1, not to R.id.mSubscribeMore.
   */
  @NonNull
  public final MaterialButton subscribeMore1Button;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View toolbar;

  /**
   * Only stores the references and checks none of them. Callers must pass the views in this exact
   * parameter order, because both buttons share one type and two of the views share another.
   */
  public ActivitySubscribeByMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider10, RecyclerView tangramRecyclerView, RecyclerView recyclerView,
      MaterialButton subscribeMoreButton, MaterialButton subscribeMore1Button,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider10 = divider10;
    this.tangramRecyclerView = tangramRecyclerView;
    this.recyclerView = recyclerView;
    this.subscribeMoreButton = subscribeMoreButton;
    this.subscribeMore1Button = subscribeMore1Button;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySubscribeByMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so most callers never handle one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeByMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySubscribeByMyBinding>inflateInternal(inflater, R.layout.activity_subscribe_by_my, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySubscribeByMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeByMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivitySubscribeByMyBinding>inflateInternal(inflater, R.layout.activity_subscribe_by_my, null, false, component);
  }

  public static ActivitySubscribeByMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeByMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The cast assumes the view's layout is
    // activity_subscribe_by_my.
    return (ActivitySubscribeByMyBinding)bind(component, view, R.layout.activity_subscribe_by_my);
  }
}
