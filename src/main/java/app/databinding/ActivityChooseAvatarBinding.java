/*
 * Holds typed references to the views of the activity_choose_avatar layout, and offers static ways
 * to get one: inflate the layout, or bind a view already inflated from it. The five view fields
 * are final and set once in the constructor, so callers can read them as soon as inflate or bind
 * returns. Each convenience overload fills in the default component from DataBindingUtil and ends
 * in one of the two deprecated overloads, which hand the layout to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;

public abstract class ActivityChooseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View toolbar;

  /**
   * The superclass gets the component, the root and the count of observed fields first. The view
   * arguments must then come in the exact order in which ActivityChooseAvatarBindingImpl reads
   * them from its bindings array.
   */
  public ActivityChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ConstraintLayout contentLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false. The component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with a parent and true, the tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_avatar, null, false, component);
  }

  /**
   * The view must have been inflated from activity_choose_avatar, because the result of the bind
   * is cast to this type.
   */
  public static ActivityChooseAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAvatarBinding)ViewDataBinding.bind(component, view, R.layout.activity_choose_avatar);
  }
}
