/*
 * Exposes the container frame and toolbar of the activity_more_template layout and creates
 * bindings for it, either by inflating the layout or by attaching to views already inflated from
 * it. The three-argument and one-argument inflate overloads add DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding.inflateInternal. bind does the
 * same for ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class ActivityMoreTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View toolbar;

  /**
   * Stores both views unchanged. A subclass supplies them in this order after locating them in the
   * inflated tree.
   */
  public ActivityMoreTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot true the new hierarchy is
    // added to root; with false, root only supplies layout parameters.
    return (ActivityMoreTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityMoreTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_template, null, false, component);
  }

  public static ActivityMoreTemplateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null. The cast assumes the view belongs to
    // activity_more_template.
    return (ActivityMoreTemplateBinding) ViewDataBinding.bind(component, view, R.layout.activity_more_template);
  }
}
