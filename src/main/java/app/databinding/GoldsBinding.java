/*
 * Exposes the views of the activity_golds layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a root view already inflated from it.
 * Each factory without a component argument reads DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class GoldsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View headerView;

  /**
   * Only stores the view references it is given. Callers pass views already found in the inflated
   * tree, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  public GoldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, ImageView iconImage, TextView subtitleText,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerView = headerView;
  }

  @NonNull
  public static GoldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GoldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_golds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GoldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_golds, null, false, component);
  }

  public static GoldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating, so pass the root of a tree inflated from
    // activity_golds.
    return (GoldsBinding)ViewDataBinding.bind(component, view, R.layout.activity_golds);
  }
}
