/*
 * Exposes the views of the fragment_itemradiowithtv_list layout, among them a TabLayout, a
 * RecyclerView and a SwipeRefreshLayout, as final fields. Its inflate and bind factories all
 * resolve to ViewDataBinding with R.layout.fragment_itemradiowithtv_list. For a fragment, the
 * three-argument inflate with attachToRoot false is the form that fits onCreateView, since the
 * fragment manager adds the view to the container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentItemRadioWithTvListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final View bottomDivider;

  /**
   * Plain assignment of the views supplied by the concrete binding; parameter order must match the
   * order in which that subclass passes them.
   */
  public FragmentItemRadioWithTvListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView icon, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ConstraintLayout container, TabLayout tabLayout,
      ImageView actionIcon, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.tabLayout = tabLayout;
    this.actionIcon = actionIcon;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentItemRadioWithTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemRadioWithTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container as root with attachToRoot false lets the layout's own layout
    // parameters be applied without adding the view to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentItemRadioWithTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_itemradiowithtv_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentItemRadioWithTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_itemradiowithtv_list, null, false, component);
  }

  public static FragmentItemRadioWithTvListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_itemradiowithtv_list, for example in
    // onViewCreated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentItemRadioWithTvListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentItemRadioWithTvListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_itemradiowithtv_list);
  }
}
