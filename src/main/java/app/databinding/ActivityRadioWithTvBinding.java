/*
 * Gives typed access to the views of the activity_radio_with_tv layout and creates bindings for
 * it. Those views are an album cover image, two player views, tabs, a ViewPager, an empty-state
 * view and a container frame. The inflate overloads inflate R.layout.activity_radio_with_tv
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view hierarchy
 * through ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate. Because every field is final, the views are fixed once the
 * constructor assigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.jalmefen.taldarel.TalmeRexPlayer;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

public abstract class ActivityRadioWithTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView albumCover;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final TalmeRexPlayer talmeRexPlayer;

  @NonNull
  public final QMUITabSegment tabs;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each located view into its final field in the order given, and passes _localFieldCount
   * to the superclass. Subclasses must match this parameter order.
   */
  public ActivityRadioWithTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumCover, FrameLayout container, QMUIEmptyView emptyView,
      TalmeRexPlayer talmeRexPlayer, QMUITabSegment tabs, VideoPlayer videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCover = albumCover;
    this.container = container;
    this.emptyView = emptyView;
    this.talmeRexPlayer = talmeRexPlayer;
    this.tabs = tabs;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRadioWithTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioWithTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRadioWithTvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_radio_with_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadioWithTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadioWithTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach binding.getRoot() itself.
    return (ActivityRadioWithTvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_radio_with_tv, null, false, component);
  }

  public static ActivityRadioWithTvBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_radio_with_tv instead of creating a new
    // hierarchy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioWithTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadioWithTvBinding) ViewDataBinding.bind(component, view, R.layout.activity_radio_with_tv);
  }
}
