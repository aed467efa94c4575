/*
 * Holds typed references to the views of the activity_subscribe_details layout, including a
 * SwipeRefreshLayout, a RecyclerView and QMUI image and layout widgets, and creates or attaches
 * instances through static factories. Every factory ends in ViewDataBinding with
 * R.layout.activity_subscribe_details, filling in DataBindingUtil's default component when the
 * caller gives none. The concrete binding picked by the library resolves the views and passes them
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivitySubscribeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final View divider;

  public ActivitySubscribeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout container,
      TextView titleText, TextView subtitleText, MaterialButton actionButton,
      QMUIRadiusImageView avatar, TextView nameText, TextView countText, TextView timeText,
      SwipeRefreshLayout refreshLayout, QMUILinearLayout contentLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.countText = countText;
    this.timeText = timeText;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @NonNull
  public static ActivitySubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates without a parent, so the caller
    // must attach the returned root itself, for example through setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding for it; its
    // generic return type is why the unchecked warning is suppressed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe_details, null, false, component);
  }

  public static ActivitySubscribeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySubscribeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_subscribe_details tree.
    return (ActivitySubscribeDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_subscribe_details);
  }
}
