/*
 * Binds the views of R.layout.fragment_vod_list, a RecyclerView and a SwipeRefreshLayout, to two
 * final fields set once by the constructor. The inflate and bind overloads without a component
 * argument supply DataBindingUtil's default and forward to the component versions. Those call
 * ViewDataBinding's inflateInternal or bind with the same layout id.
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
 * Abstract, so any instance handed out by inflate or bind is a subclass seen through this type.
 */
public abstract class VodListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public VodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Runs before the two fields are set, as Java requires; it passes the component, root and
    // local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static VodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, since the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent and attach flag pass through unchanged; only the default component, possibly null, is
    // added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null, the root is not attached and its layout attributes wait for a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_list, null, false, component);
  }

  public static VodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding for view is of another type.
    return (VodListBinding)bind(component, view, R.layout.fragment_vod_list);
  }
}
