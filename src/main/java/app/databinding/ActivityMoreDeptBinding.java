/*
 * Holds typed references to five views of the activity_more_dept layout and offers static ways to
 * inflate that layout or wrap an existing view of it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and both bind overloads reach ViewDataBinding.bind, each with
 * R.layout.activity_more_dept. The instance returned is whichever subclass the library pairs with
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Abstract base whose public final fields are set once by the constructor and read directly by
 * callers; it declares no binding variables or setters.
 */
public abstract class ActivityMoreDeptBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Views arrive in parameter order from a subclass that has already looked them up;
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  public ActivityMoreDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, QMUIEmptyView emptyView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ActivityMoreDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Attach the returned root yourself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static ActivityMoreDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_dept, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_dept, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_more_dept rather than creating a new one.
   */
  public static ActivityMoreDeptBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding; the layout id decides which subclass comes back.
    return (ActivityMoreDeptBinding)bind(component, view, R.layout.activity_more_dept);
  }
}
