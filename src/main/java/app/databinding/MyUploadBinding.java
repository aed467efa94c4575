/*
 * Exposes the views of the activity_my_upload layout as final typed fields. These include a
 * refresh wrapper, a recycler list, a QMUI empty-state view and a constraint Group. Construction
 * assigns every field once from positional arguments. The static inflate overloads create a new
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * one through ViewDataBinding.bind, both keyed by R.layout.activity_my_upload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class MyUploadBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View headerView;
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;
  @NonNull
  public final android.view.View footerView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * listGroup is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group listGroup;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Parameter order differs from field order, with listGroup second and footerView last. Callers
   * must follow the parameter order because arguments are matched by position.
   */
  public MyUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View headerView, androidx.constraintlayout.widget.Group listGroup,
      android.widget.ImageView avatarImage, android.widget.TextView titleText,
      android.widget.TextView subtitleText, com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.view.View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listGroup = listGroup;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  // binding inflate methods

  @NonNull
  public static MyUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The overloads that take a component explicitly are
    // deprecated.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Shares the four-argument overload, filling in the default component.
   */
  @NonNull
  public static MyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_upload, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static MyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must add it to a container.
    return (MyUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_upload, null, false, component);
  }

  // bind methods

  public static MyUploadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view must come from
   * activity_my_upload.
   */
  @Deprecated
  public static MyUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyUploadBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_upload);
  }
}
