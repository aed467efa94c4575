/*
 * Holds typed references to the views of the activity_broadcast_home layout and provides static
 * factories that either inflate that layout or wrap a view tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those pass R.layout.activity_broadcast_home to ViewDataBinding,
 * and the data binding library then builds the concrete subclass, which resolves the views and
 * hands them to the constructor. Callers read the final fields and never look views up themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityBroadcastHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  /**
   * Assigns each view as passed, without checks, so a subclass must supply them in exactly this
   * parameter order. _localFieldCount goes to ViewDataBinding, which sizes its observer slots for
   * observable fields from it.
   */
  public ActivityBroadcastHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, ImageView icon,
      AppCompatImageView backIcon, MaterialButton firstButton, ScrollView scrollContainer,
      MaterialButton secondButton, TextView firstText, TextView secondText, TextView thirdText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.backIcon = backIcon;
    this.firstButton = firstButton;
    this.scrollContainer = scrollContainer;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and gets no parent
    // layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_broadcast_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_broadcast_home, null, false, component);
  }

  public static ActivityBroadcastHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityBroadcastHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBroadcastHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_broadcast_home);
  }
}
