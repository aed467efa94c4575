/*
 * Exposes the views of the fragment_web_view layout as final fields, including a Toolbar, text and
 * image views, and LinearLayout and FrameLayout containers. Every inflate and bind request is
 * routed to ViewDataBinding with R.layout.fragment_web_view. Overloads without a component
 * argument substitute DataBindingUtil's default component, and the concrete binding created by the
 * library fills the fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views in parameter order. The binding only holds the references, so whatever
   * callers add into webContainer or frameContainer is theirs to manage.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, ImageView backIcon, LinearLayout webContainer,
      FrameLayout frameContainer, ImageView progressIcon, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.backIcon = backIcon;
    this.webContainer = webContainer;
    this.frameContainer = frameContainer;
    this.progressIcon = progressIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root immediately; false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must be the root of a fragment_web_view tree.
    return (FragmentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
  }
}
