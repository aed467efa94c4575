/*
 * Binds the views of the fragment_news layout to eight final typed fields: a toolbar container
 * with a title, launcher and search icons, a divider, a background image, and a refreshable list.
 * Callers get an instance through the static methods. The inflate variants that take no component
 * use DataBindingUtil's default component and end in inflateInternal, while bind wraps a view
 * inflated earlier. The field values come from the subclass's bindings array and never change
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView launcher;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order is fixed by FragmentNewsBindingImpl, which passes its bindings array slots
   * in this sequence.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView background, ImageView launcher, ConstraintLayout toolbarContainer,
      RecyclerView recyclerView, ImageView search, SwipeRefreshLayout refreshLayout,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.background = background;
    this.launcher = launcher;
    this.toolbarContainer = toolbarContainer;
    this.recyclerView = recyclerView;
    this.search = search;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses LayoutInflater semantics: a non-null root with attachToRoot false gives layout parameters
   * only, and true also attaches the tree.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false, so whoever uses the
   * returned root must place it in a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * The view passed in must come from fragment_news, or the cast in the two-argument bind fails.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_news);
  }
}
