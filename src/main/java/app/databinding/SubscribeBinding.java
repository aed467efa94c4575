/*
 * Gives typed access to a RecyclerView, a SwipeRefreshLayout and a footer view from
 * R.layout.activity_subscribe. Both inflate and bind overloads resolve a component, defaulting to
 * DataBindingUtil's, and then call ViewDataBinding with this layout id. The constructor stores the
 * three views once, so later code reads them from fields instead of searching the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

/**
 * Abstract; inflate and bind return a subclass instance typed as this class.
 */
public abstract class SubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View footerView;

  public SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View footerView) {
    // Must precede the field assignments because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerView = footerView;
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and false attach via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params to the root; attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The detached root keeps its XML layout attributes unapplied until the caller adds it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  public static SubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is not a SubscribeBinding.
    return (SubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
