/*
 * Binds a layout holding a LinearLayout tab container, a QMUITabSegment, a divider and a
 * ViewPager. The public constructor asks mapBindings for a 5-slot array built from the id table.
 * The private constructor hands slots 1 to 4 to the superclass fields, clears the root's tag,
 * registers the binding on the root and invalidates. mDirtyFlags is the only state and is read and
 * written under the object's lock in every method: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorberex.beautifultv.R;

/**
 * The root LinearLayout is kept privately as mboundView0; the four ids map to slots 1 to 4.
 */
public class ActivityPayRecordBindingImpl extends ActivityPayRecordBinding  {

    /**
     * Null, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Adding an id here means raising the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.mTabContainer, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.divider9, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The slot 0 view, held to clear its mapping tag. It is not passed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. divider9 (slot 3) comes
        // first and mViewPager (slot 4) third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        // True from construction, and after each invalidateAll, until executeBindings resets the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and the value is not stored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing only clears the dirty flags.
        synchronized(this) {
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

}
