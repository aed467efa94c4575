/*
 * Exposes typed references to eleven views of the fragment_news_tabs layout, among them two image
 * buttons, a tab segment and a ViewPager. It also provides static helpers to inflate that layout
 * or wrap a view already inflated from it. Every helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_news_tabs, so the concrete subclass returned depends
 * on that layout id. The public final fields are set once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * Abstract, so callers receive a subclass instance and read its fields directly; none changes
 * after construction.
 */
public abstract class FragmentNewsTabsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final LinearLayout launcherLayout;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each argument fills the field of the same name in declaration order; because the subclass
   * supplies every view by its array slot, a mismatched argument order would put the wrong view in
   * a field. _localFieldCount goes to the base class to size observable-field tracking.
   */
  public FragmentNewsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView backButton, ImageView image, ConstraintLayout topBar,
      AppCompatImageView menuButton, ConstraintLayout weatherLayout, TextView weatherText,
      LinearLayout launcherLayout, ImageView circleImage, QMUITabSegment tabSegment,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backButton = backButton;
    this.image = image;
    this.topBar = topBar;
    this.menuButton = menuButton;
    this.weatherLayout = weatherLayout;
    this.weatherText = weatherText;
    this.launcherLayout = launcherLayout;
    this.circleImage = circleImage;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null root, attachToRoot false, and the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lends only layout parameters; with attachToRoot true,
   * the inflated view is also attached to root.
   */
  @NonNull
  public static FragmentNewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the Object component to inflateInternal untouched.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_tabs, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_tabs, null, false, component);
  }

  public static FragmentNewsTabsBinding bind(@NonNull View view) {
    // Uses the same component source, androidx.databinding.DataBindingUtil.getDefaultComponent(), as the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the base bind is what picks the subclass that wraps view.
   */
  @Deprecated
  public static FragmentNewsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsTabsBinding)bind(component, view, R.layout.fragment_news_tabs);
  }
}
