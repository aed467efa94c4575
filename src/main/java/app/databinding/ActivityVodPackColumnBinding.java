/*
 * Gives typed access to the views of the activity_vod_pack_column layout: a video player, tab
 * strip, view pager, pay bar, empty view and top buttons. The static inflate and bind overloads
 * all resolve to ViewDataBinding calls with R.layout.activity_vod_pack_column, defaulting the
 * component from DataBindingUtil. The constructor fills each field once from whatever views the
 * subclass passes.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.lorberex.beautifultv.mvp.ui.widget.VodPayBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * Instantiated only through a subclass such as ActivityVodPackColumnBindingImpl, which maps the
 * layout's views into the constructor arguments.
 */
public abstract class ActivityVodPackColumnBinding extends ViewDataBinding {
  @NonNull
  public final View divider9;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView collectionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final FrameLayout mRoot;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * videoPlayer and vodPayBar are the app's own widget classes, and emptyView and tabSegment come
   * from QMUI; the subclass casts the mapped views to these types, so the layout must declare them
   * or subclasses of them.
   */
  @NonNull
  public final HxyVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VodPayBar vodPayBar;

  @NonNull
  public final View playView;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * Several parameters share a type: backButton, collectionButton and shareButton; contentFrame and mRoot; divider9
   * and playView. Reordering any of them still compiles but fills the fields with the wrong views, so
   * subclasses must keep this order.
   */
  public ActivityVodPackColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider9, AppCompatImageView backButton, AppCompatImageView collectionButton, FrameLayout contentFrame,
      QMUIEmptyView emptyView, FrameLayout mRoot, AppCompatImageView shareButton,
      LinearLayout tabContainer, HxyVideoPlayer videoPlayer, ViewPager viewPager,
      VodPayBar vodPayBar, View playView, QMUITabSegment tabSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider9 = divider9;
    this.backButton = backButton;
    this.collectionButton = collectionButton;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.mRoot = mRoot;
    this.shareButton = shareButton;
    this.tabContainer = tabContainer;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
    this.vodPayBar = vodPayBar;
    this.playView = playView;
    this.tabSegment = tabSegment;
  }

  @NonNull
  public static ActivityVodPackColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the returned
    // root has no parent and its root tag's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVodPackColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVodPackColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its id; the cast succeeds
    // only if that binding is a subclass of this type, such as ActivityVodPackColumnBindingImpl.
    return (ActivityVodPackColumnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_pack_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVodPackColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVodPackColumnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vod_pack_column, null, false, component);
  }

  /**
   * Use this when the view was already inflated from activity_vod_pack_column; no new views are
   * created.
   */
  public static ActivityVodPackColumnBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodPackColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVodPackColumnBinding) ViewDataBinding.bind(component, view, R.layout.activity_vod_pack_column);
  }
}
