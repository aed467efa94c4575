/*
 * Builds the concrete binding for activity_vod_pack_column by collecting the layout's views into
 * an indexed array and passing them to the abstract base. The layout has no data variables, so the
 * only binding state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityVodPackColumnBindingImpl extends ActivityVodPackColumnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapBindings array; for example, R.id.mBack goes to slot
   * 4, which the constructor passes as backButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.play, 2);
    sViewsWithIds.put(R.id.mVideoPlayer, 3);
    sViewsWithIds.put(R.id.mBack, 4);
    sViewsWithIds.put(R.id.mCollection, 5);
    sViewsWithIds.put(R.id.mShare, 6);
    sViewsWithIds.put(R.id.mTabContainer, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.divider9, 9);
    sViewsWithIds.put(R.id.mViewPager, 10);
    sViewsWithIds.put(R.id.mVodPayBar, 11);
    sViewsWithIds.put(R.id.mEmptyView, 12);
  }

  private long mDirtyFlags = -1L;

  public ActivityVodPackColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 13 slots: slot 0 is the root, slots 2 to 12 come from the id map, and slot
    // 1, which is absent from that map, is found by the view's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityVodPackColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[9],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
        (FrameLayout) bindings[1], (QMUIEmptyView) bindings[12], (FrameLayout) bindings[0],
        (AppCompatImageView) bindings[6], (LinearLayout) bindings[7],
        (HxyVideoPlayer) bindings[3], (ViewPager) bindings[10],
        (VodPayBar) bindings[11], (View) bindings[2], (QMUITabSegment) bindings[8]);
    // Clears the binding tags on contentFrame and mRoot so their getTag is free for other code.
    this.contentFrame.setTag(null);
    this.mRoot.setTag(null);
    setRootTag(root);
    // Starts with the flag set and a rebind scheduled; executeBindings then only clears it.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs, and true again after each invalidateAll.
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No bound variables, so only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
