/*
 * Exposes the six views of the activity_pay_status layout as final typed fields: a divider, title
 * and message texts, a status icon, an action button and a top bar. The static inflate and bind
 * methods are the entry points. The overloads without a component pass DataBindingUtil's default
 * component and fall through to the deprecated overloads. Those deprecated overloads call
 * ViewDataBinding with the activity_pay_status layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The field is typed as QMUITopBar, so callers reach that widget's methods through it.
   */
  @NonNull
  public final QMUITopBar bottomDivider;

  /**
   * The constructor arguments are stored in this order, so a subclass must pass divider,
   * titleText, messageText, statusIcon, actionButton and then bottomDivider.
   */
  public ActivityPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, TextView messageText, ImageView statusIcon,
      MaterialButton actionButton, QMUITopBar bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot true and a non-null root,
   * the inflated tree becomes a child of root.
   */
  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_status, root, attachToRoot, component);
  }

  /**
   * The parent is fixed to null and attaching to false, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_status, null, false, component);
  }

  /**
   * The view must already carry the activity_pay_status layout, because the result is cast to this
   * class.
   */
  public static ActivityPayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayStatusBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_status);
  }
}
