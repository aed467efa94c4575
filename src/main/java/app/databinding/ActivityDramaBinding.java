/*
 * Exposes typed references to thirteen views of the activity_drama layout, plus static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, all with R.layout.activity_drama. The data binding library therefore
 * decides the runtime class of the returned object from that layout id. The public fields are
 * final and are set once by the constructor, from views a subclass has already located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImage;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Abstract, so callers only ever hold an instance built by a subclass; they read the fields
 * directly, and none is reassigned after construction.
 */
public abstract class ActivityDramaBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final CommentBar commentBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final QMUIAlphaImage shareImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final HxyVideoPlayer videoPlayer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Parameters map one to one onto the fields, in the same order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public ActivityDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorRoot, FrameLayout frame1, FrameLayout frame2,
      CommentBar commentBar, FrameLayout videoContainer, QMUIEmptyView emptyView,
      RecyclerView recyclerView, ConstraintLayout toolbarLayout, QMUIAlphaImage shareImage,
      SwipeRefreshLayout refreshLayout, HxyVideoPlayer videoPlayer, View divider,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.commentBar = commentBar;
    this.videoContainer = videoContainer;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.shareImage = shareImage;
    this.refreshLayout = refreshLayout;
    this.videoPlayer = videoPlayer;
    this.divider = divider;
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null root, attachToRoot false, and the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, following
   * LayoutInflater rules; with attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed straight to inflateInternal; the three-argument
   * overload routes DataBindingUtil's default component through here.
   */
  @NonNull
  @Deprecated
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drama, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, so view should be the root inflated from
   * activity_drama.
   */
  public static ActivityDramaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind; the layout id passed in is
    // what selects this type's subclass.
    return (ActivityDramaBinding)bind(component, view, R.layout.activity_drama);
  }
}
