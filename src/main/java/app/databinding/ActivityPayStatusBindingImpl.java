/*
 * Maps the root and six id'd views into a 7-slot array through mapBindings, then casts them into
 * the superclass fields. The top bar is typed as a QMUITopBar and the button as a MaterialButton.
 * After the views are set, the root's mapping tag is cleared, the binding is stored on the root,
 * and invalidateAll marks it dirty. mDirtyFlags, guarded by the object's lock, is the only state:
 * all ones at first, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binds the pay status layout: a ConstraintLayout root and six views reached by id. It has no
 * variables.
 */
public class ActivityPayStatusBindingImpl extends ActivityPayStatusBinding  {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 index the mapBindings array. Slot 0 is the root, which gives the count of
        // 7.
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.mPayStatus, 3);
        sViewsWithIds.put(R.id.mName, 4);
        sViewsWithIds.put(R.id.mDes, 5);
        sViewsWithIds.put(R.id.mSave, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must stay one above the highest slot, or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parameter order: 2 (R.id.divider), 5 (mDes), 4 (mName), 3 (mPayStatus), 6
        // (mSave), 1 (mToolbar). Each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this only clears the flag and no view is touched.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this never requests a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
