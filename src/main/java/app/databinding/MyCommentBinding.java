/*
 * Gives typed access to the recycler, swipe-refresh container, root constraint layout and toolbar
 * of the activity_my_comment layout. Callers get an instance through the inflate or bind
 * factories. The overloads without a component fetch DataBindingUtil's default component first and
 * delegate, so every path ends in ViewDataBinding with the activity_my_comment layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class MyCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * In MyCommentBindingImpl this receives slot 0 of the mapped views, which is the layout root
   * passed to that constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so callers must cast it themselves to reach any toolbar-specific API.
   */
  @NonNull
  public final View toolbar;

  public MyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout rootLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_comment through ViewDataBinding and casts the binding it returns. Root
    // and attachToRoot follow LayoutInflater rules, so a null root means the tree starts detached.
    return (MyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
  }

  public static MyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCommentBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_comment);
  }
}
