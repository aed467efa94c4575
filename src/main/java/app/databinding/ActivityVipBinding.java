/*
 * Gives typed access to the views of the activity_vip layout and creates bindings for it. Its
 * thirteen final fields cover three BuyVipView views, a collapsing top bar layout and a top bar,
 * image and text views, a card container, a divider and a RecyclerView. The inflate overloads
 * inflate R.layout.activity_vip through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing hierarchy through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil's default one. The concrete subclass locates the views and passes them to the
 * constructor, which only assigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.BuyVipView;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final BuyVipView BuyVip1;

  @NonNull
  public final BuyVipView BuyVip2;

  @NonNull
  public final BuyVipView BuyVip3;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopBarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView mContainer;

  @NonNull
  public final TextView mDes;

  @NonNull
  public final ImageView mGrade;

  @NonNull
  public final QMUIRadiusImageView mHead;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final QMUITopBar mToolbar;

  @NonNull
  public final ImageView mVipBg;

  /**
   * A subclass must pass the views in the order shown. Three parameters share the type BuyVipView
   * and two share TextView, so a mix-up among them still compiles and binds the wrong view.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuyVipView BuyVip1, BuyVipView BuyVip2, BuyVipView BuyVip3,
      QMUICollapsingTopBarLayout collapsingTopBarLayout, View divider,
      MaterialCardView mContainer, TextView mDes, ImageView mGrade, QMUIRadiusImageView mHead,
      TextView mName, RecyclerView mRecyclerView, QMUITopBar mToolbar, ImageView mVipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BuyVip1 = BuyVip1;
    this.BuyVip2 = BuyVip2;
    this.BuyVip3 = BuyVip3;
    this.collapsingTopBarLayout = collapsingTopBarLayout;
    this.divider = divider;
    this.mContainer = mContainer;
    this.mDes = mDes;
    this.mGrade = mGrade;
    this.mHead = mHead;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mToolbar = mToolbar;
    this.mVipBg = mVipBg;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is only used for
    // layout parameters.
    return (ActivityVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return (ActivityVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_vip, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding) ViewDataBinding.bind(component, view, R.layout.activity_vip);
  }
}
