/*
 * Builds the binding for a layout with a ConstraintLayout root and 31 id'd views. mapBindings
 * walks the root's tree and fills a 32-slot array from the id-to-slot table, with the root in slot
 * 0. The private constructor casts the slots into the superclass fields in its parameter order,
 * keeps the root, swaps its mapping tag for this binding and invalidates. The only mutable state
 * is mDirtyFlags, written under the object's lock by the constructor, invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binds 31 id'd views and no variables or expressions.
 */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding {

  /**
   * Null, so no included layouts are bound.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the order of these puts: toolbar is slot 1 and mSave is slot 31. Slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.mPayImg, 3);
    sViewsWithIds.put(R.id.mPayName, 4);
    sViewsWithIds.put(R.id.mPayNum, 5);
    sViewsWithIds.put(R.id.mPayPrice, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.divider1, 8);
    // The casts show three groups with one shape: a ConstraintLayout (slots 9, 15, 21), then
    // TextViews, then two ImageViews. They span 9–13, 15–19 and 21–29, separated by plain View
    // dividers.
    sViewsWithIds.put(R.id.mWxContainer, 9);
    sViewsWithIds.put(R.id.mWechatNamme, 10);
    sViewsWithIds.put(R.id.mWechatDes, 11);
    sViewsWithIds.put(R.id.mWechat, 12);
    sViewsWithIds.put(R.id.mWechatCK, 13);
    sViewsWithIds.put(R.id.divider2, 14);
    sViewsWithIds.put(R.id.mAlipayContainer, 15);
    sViewsWithIds.put(R.id.mAlipayNamme, 16);
    sViewsWithIds.put(R.id.mAlipayDes, 17);
    sViewsWithIds.put(R.id.mAlipay, 18);
    sViewsWithIds.put(R.id.mAlipayCK, 19);
    sViewsWithIds.put(R.id.divider3, 20);
    sViewsWithIds.put(R.id.mGoldContainer, 21);
    sViewsWithIds.put(R.id.mGoldNamme, 22);
    sViewsWithIds.put(R.id.mGoldDes, 23);
    sViewsWithIds.put(R.id.mGoldDesNum, 24);
    // Slots 22 to 27 are all cast to TextView, so the third group has four more text views than
    // the other two.
    sViewsWithIds.put(R.id.mGoldExchange, 25);
    sViewsWithIds.put(R.id.mMyGold, 26);
    sViewsWithIds.put(R.id.mMyGoldNum, 27);
    sViewsWithIds.put(R.id.mGold, 28);
    sViewsWithIds.put(R.id.mGoldCK, 29);
    sViewsWithIds.put(R.id.divider4, 30);
    sViewsWithIds.put(R.id.mSave, 31);
  }

  /**
   * The slot 0 view, kept so its mapping tag can be cleared. It is not passed to the superclass.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at 0 by default. The constructor sets it to -1, and then invalidateAll makes it 1.
   */
  private long mDirtyFlags;

  public ActivityPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is the root plus 31 slots. This count must stay one above the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: barrier (slot 7) comes
    // first and toolbar (slot 1) comes last. A cast that does not match the view's real type
    // throws ClassCastException here.
    super(bindingComponent, root, 0,  (androidx.constraintlayout.widget.Barrier) bindings[7], (View) bindings[2], (View) bindings[8], (View) bindings[14], (View) bindings[20], (View) bindings[30], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (com.google.android.material.button.MaterialButton) bindings[31], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (View) bindings[1] );
    // The value is non-zero from the start, so hasPendingBindings is true even before
    // invalidateAll.
    this.mDirtyFlags = -1;
    // The layout's root must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapping, after the slots are filled.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Overwrites -1 with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // invalidateAll and executeBindings write the flags under this lock, so the read takes the
    // same lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only after executeBindings has cleared the flag with no invalidateAll since.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding dirty, and 1 is the only bit used.
      mDirtyFlags = 1;
    }
    // Called outside the lock, since scheduling a rebind does not need the flags held.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a rebind writes no view and only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // No variable is stored, yet every id is reported as set.
      return variableSet;
  }
}
