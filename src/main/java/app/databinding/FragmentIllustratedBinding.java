/*
 * Typed holder for the fragment_illustrated layout's two views, a swipe-refresh container and a
 * recycler view. Its static inflate and bind helpers pass R.layout.fragment_illustrated to
 * ViewDataBinding, which yields the concrete subclass. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentIllustratedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the two views exactly as they are passed in, with no checks.
   */
  public FragmentIllustratedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentIllustratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and otherwise matches the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIllustratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root joins parent. With false, parent only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentIllustratedBinding>inflateInternal(inflater, R.layout.fragment_illustrated, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIllustratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIllustratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller has to attach the root itself.
    return ViewDataBinding.<FragmentIllustratedBinding>inflateInternal(inflater, R.layout.fragment_illustrated, null, false, component);
  }

  public static FragmentIllustratedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIllustratedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast expects that view to come from fragment_illustrated.
    return (FragmentIllustratedBinding)bind(component, view, R.layout.fragment_illustrated);
  }
}
