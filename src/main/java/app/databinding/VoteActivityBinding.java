/*
 * Holds the five views of activity_vote as final typed fields, among them a QMUITopBar, a
 * MaterialButton and a VoteView widget from this app. The constructor sets each field once. The
 * static inflate and bind overloads pass R.layout.activity_vote to ViewDataBinding, falling back
 * to the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class VoteActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView logoImage;
  @NonNull
  public final android.widget.LinearLayout voteContainer;
  @NonNull
  public final com.google.android.material.button.MaterialButton voteButton;
  @NonNull
  public final com.lorberex.beautifultv.mvp.ui.widget.vote.VoteView voteView;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBar topBar;

  /**
   * Parameter order matches field declaration order here, so a subclass passes views in
   * declaration order. _localFieldCount goes straight to ViewDataBinding.
   */
  public VoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView logoImage, android.widget.LinearLayout voteContainer,
      com.google.android.material.button.MaterialButton voteButton,
      com.lorberex.beautifultv.mvp.ui.widget.vote.VoteView voteView,
      com.qmuiteam.qmui.widget.QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.voteContainer = voteContainer;
    this.voteButton = voteButton;
    this.voteView = voteView;
    this.topBar = topBar;
  }

  // binding inflate methods

  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so callers need none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument form so inflation happens in one overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static VoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null parent, the root's own layout params are dropped, and the
    // caller must add the root to a container.
    return (VoteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote, null, false, component);
  }

  // bind methods

  public static VoteActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_vote and casts the result to
    // VoteActivityBinding.
    return (VoteActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_vote);
  }
}
