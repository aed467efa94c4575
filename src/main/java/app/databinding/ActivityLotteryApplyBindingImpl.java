/*
 * Builds the binding for a layout with a LinearLayout root. mapBindings collects the root and
 * eleven id'd views into a 12-slot array. The private constructor casts them into the superclass
 * fields in its parameter order and attaches the binding to the root. The only mutable state is
 * one dirty flag, read and written under the object's lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binds eleven id'd views and no variables or expressions, so nothing changes after construction.
 */
public class ActivityLotteryApplyBindingImpl extends ActivityLotteryApplyBinding {

  /**
   * Null, so mapBindings builds no nested bindings for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots run
    // 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.divider1, 2);
    sViewsWithIds.put(R.id.gift, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.start1, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.start2, 7);
    sViewsWithIds.put(R.id.phone, 8);
    sViewsWithIds.put(R.id.start3, 9);
    sViewsWithIds.put(R.id.address, 10);
    sViewsWithIds.put(R.id.mSave, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * After construction it holds only 0 or 1, and any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags;

  public ActivityLotteryApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 12: the root plus the eleven ids above. A new id needs a new slot and a
    // larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityLotteryApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the superclass parameter order, not in slot order. For example, slot 10
    // comes first.
    super(bindingComponent, root, 0,  (EditText) bindings[10], (View) bindings[4], (View) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[11], (EditText) bindings[6], (EditText) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (View) bindings[1] );
    // The value is non-zero until invalidateAll runs, so hasPendingBindings is true from the
    // start.
    this.mDirtyFlags = -1;
    // Slot 0 holds the root, so the layout's root must be a LinearLayout or this cast throws.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Replaces the -1 set above with 1 and schedules the first rebind.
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
      // One bit is the whole dirty state, since no variable needs to be tracked on its own.
      mDirtyFlags = 1;
    }
    // Scheduled only after the lock is released.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty state, because there are no bound expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  /**
   * Returns true for every id and stores nothing, so the value, even null, is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
