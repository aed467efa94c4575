/*
 * Binds a layout rooted in a ConstraintLayout to eight superclass views: a ConstraintLayout, a
 * TextView, three ImageViews, a plain View, a SwipeRefreshLayout and a RecyclerView. The static
 * table gives each id a slot for mapBindings, and the private constructor casts those slots in
 * superclass order. A long dirty flag guarded by the instance lock records whether a rebind is
 * pending. invalidateAll sets it, executeBindings clears it, and there is no variable or observed
 * field to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

/**
 * Binds eight id'd views and no variables.
 */
public class ActivitySubscribeListBindingImpl extends ActivitySubscribeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mToobar and toolbar1 are separate ids. mToobar takes slot 1 and is passed as the
    // ConstraintLayout argument.
    sViewsWithIds.put(R.id.mToobar, 1);
    sViewsWithIds.put(R.id.toolbar1, 2);
    sViewsWithIds.put(R.id.mLauncher, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.mBg, 6);
    sViewsWithIds.put(R.id.mSwipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.mRecyclerView, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at the default 0. The constructor sets it to -1 right after super, and invalidateAll
   * then sets it to 1.
   */
  private long mDirtyFlags;

  public ActivitySubscribeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus eight slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySubscribeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in superclass order: divider (slot 5), mBg, mLauncher, mRecyclerView,
    // mSwipeRefreshLayout, mToobar, search, toolbar1.
    super(bindingComponent, root, 0,  (View) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[2] );
    // The value is non-zero, so bindings count as pending until executeBindings runs.
    this.mDirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Runs last, so every field is assigned before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Called after the lock is released. The flag is already 1 by then, so hasPendingBindings
    // reports true.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, because the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }
}
