/*
 * Maps the root and five id'd views into a 6-slot array through mapBindings. The private
 * constructor then casts them into the superclass fields, clears the root's tag, links the binding
 * to the root and invalidates. The empty view is cast to a QMUIEmptyView and the list to a
 * RecyclerView, next to a SwipeRefreshLayout. Dirty state is one long, read and written under the
 * object's lock: it starts as all ones, becomes 1 on invalidateAll and 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Concrete binding for a layout with a toolbar, divider, swipe refresh layout, list and empty
 * view. It declares no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityMoreDeptBindingImpl extends ActivityMoreDeptBinding {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so tagged views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
        sViewsWithIds.put(R.id.mEmptyView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMoreDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total view count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: divider (slot 2), empty view (5), list (4), refresh
        // layout (3), toolbar (1). A slot whose view has a different type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.rootLayout.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Turns the all-ones start value into 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind. hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flag, and again after every invalidateAll.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ignores the value and reports every id as set.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
