/*
 * Gives typed access to the views of the activity_vod_pack_content layout. These are header and
 * footer views; back, share and fullscreen images; a content frame with an empty-state view; a
 * player frame and a custom video player; a payment container and bar; and a tab segment with a
 * view pager. Instances come only from the static factories, which inflate the layout or bind an
 * existing root. The component-less overloads fetch DataBindingUtil's default component and
 * delegate, so all paths reach ViewDataBinding with the activity_vod_pack_content layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.VodPayBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public abstract class VodPackContentBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The empty-state view comes from the QMUI widget library, as does tabSegment.
   */
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final AppCompatImageView fullscreenImage;

  @NonNull
  public final LinearLayout payContainer;

  /**
   * A custom player widget type; the binding only stores the reference and never drives playback.
   */
  @NonNull
  public final HxyVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VodPayBar payBar;

  @NonNull
  public final View footerView;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * Parameters are positional and several share a type, such as the three AppCompatImageViews and
   * two FrameLayouts, so a subclass passing them out of order compiles but binds the wrong views.
   */
  public VodPackContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, AppCompatImageView backImage, AppCompatImageView shareImage,
      FrameLayout contentFrame, QMUIEmptyView emptyView, FrameLayout playerFrame,
      AppCompatImageView fullscreenImage, LinearLayout payContainer, HxyVideoPlayer videoPlayer,
      ViewPager viewPager, VodPayBar payBar, View footerView, QMUITabSegment tabSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.playerFrame = playerFrame;
    this.fullscreenImage = fullscreenImage;
    this.payContainer = payContainer;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
    this.payBar = payBar;
    this.footerView = footerView;
    this.tabSegment = tabSegment;
  }

  @NonNull
  public static VodPackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodPackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_pack_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree has no parent.
    return (VodPackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_pack_content, null, false, component);
  }

  public static VodPackContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodPackContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_vod_pack_content root instead of creating new views.
    return (VodPackContentBinding)ViewDataBinding.bind(component, view, R.layout.activity_vod_pack_content);
  }
}
