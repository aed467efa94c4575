/*
 * Binds a layout with a ConstraintLayout root, a toolbar view, an empty-state view, a divider, a
 * SwipeRefreshLayout around a SwipeRecyclerView, and a ConstraintLayout group holding delete and
 * cancel MaterialButtons. The public constructor has mapBindings fill ten slots from
 * sViewsWithIds. The private constructor casts each slot into the parent's fields, keeps the root
 * in rootLayout2, tags it and calls invalidateAll. mDirtyFlags is the only state: invalidateAll
 * sets it to 1, hasPendingBindings reads it, and executeBindings zeroes it without writing to any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binding for a layout with no variables. It only exposes views, so a rebind has nothing to
 * compute.
 */
public class NewsHistoryBindingImpl extends NewsHistoryBinding  {

    /**
     * Null, so only the ids in sViewsWithIds get slots besides the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and the highest
        // slot is 9, hence the size 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mEmpty, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.mSwipeRecyclerView, 5);
        sViewsWithIds.put(R.id.mButtons, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.mDelete, 8);
        sViewsWithIds.put(R.id.mCancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id above. Moving an id without its cast
        // hands the parent the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The root has no id entry and is read from slot 0.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view, so it is not bound a second time.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first bind. 0x1 is the only flag because there are no variables.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind that ends in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flag: the field starts as
     * all ones and invalidateAll then sets it to 1.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false: no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to write to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
