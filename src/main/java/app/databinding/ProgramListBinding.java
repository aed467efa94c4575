/*
 * Wraps the four views of fragment_program_list as final fields: a TabLayout, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. The constructor assigns them by position.
 * Every inflate or bind overload routes to ViewDataBinding with R.layout.fragment_program_list,
 * using the default component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class ProgramListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * The parameter order, with recyclerView first rather than in field order, is the order
   * subclasses must follow, since arguments bind by position.
   */
  public ProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
  }

  // binding inflate methods

  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so callers need none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload so all inflation goes through one place.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProgramListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program_list, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: a null parent and attachToRoot false mean the caller must add it to
    // a container itself.
    return (ProgramListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program_list, null, false, component);
  }

  // bind methods

  public static ProgramListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_program_list and casts the result to this
    // type.
    return (ProgramListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_program_list);
  }
}
