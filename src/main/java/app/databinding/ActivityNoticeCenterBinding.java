/*
 * Gives typed access to the four views of the activity_notice_center layout: a tab container, a
 * QMUITabSegment, a ViewPager and a divider. The static inflate and bind methods supply the
 * default component when none is given and send every request to ViewDataBinding with
 * R.layout.activity_notice_center. ActivityNoticeCenterBindingImpl fills the fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public abstract class ActivityNoticeCenterBinding extends ViewDataBinding {
  @NonNull
  public final View divider9;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final QMUITabSegment tabs;

  /**
   * Parameter order is fixed by ActivityNoticeCenterBindingImpl, which passes bindings[3], [1],
   * [4] and [2] in this order. Reordering the parameters here without changing those indices puts
   * views into the wrong fields.
   */
  public ActivityNoticeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider9, LinearLayout tabContainer, ViewPager viewPager, QMUITabSegment tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider9 = divider9;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root is
    // returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_center, null, false, component);
  }

  public static ActivityNoticeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNoticeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from activity_notice_center, since the result is cast to this
    // type.
    return (ActivityNoticeCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_notice_center);
  }
}
