/*
 * Gives typed access to the tab strip and the frame container of the activity_main layout. It also
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * two final fields are set once by the constructor. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lorberex.beautifultv.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout viewPagerContainer;

  /**
   * The views must be passed in the order tabs, viewPagerContainer, after the superclass's
   * component, root and field-count arguments.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, FrameLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPagerContainer = viewPagerContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with DataBindingUtil.getDefaultComponent(): no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given with attachToRoot false, the inflated tree is not added to root, and root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_main; any other layout fails the cast in the
   * two-argument bind.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's bind result is cast to this type, so the layout resource decides which
    // binding class comes back.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
