/*
 * Builds the binding for a layout whose root is a SwipeRefreshLayout wrapping one list, finding
 * both views in a single mapBindings pass. The public constructor supplies the two-slot array and
 * the private one casts it into PushFragmentBinding. Construction ends with invalidateAll, which
 * sets the single dirty flag and schedules a rebind. executeBindings later clears the flag under
 * the same lock, and hasPendingBindings reports whether that has happened yet.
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
 * Binding with two views and no variables: the SwipeRefreshLayout at index 0 (the root) and the
 * view registered as mRecyclerView at index 1.
 */
public class PushFragmentBindingImpl extends PushFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the list. Slot 0 is the root and needs no id entry.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    public PushFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers indices 0 and 1 used in the casts below. A new id in sViewsWithIds
        // needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PushFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and then the root, so the indices run 1 then 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's mapping tag now that the view has been found.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is reset only after every view field has been assigned.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. The field starts at all ones, so Z already
                // reports pending before this runs.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the rebind is scheduled without holding this instance's
        // monitor.
        requestRebind();
    }

    // true while bindings are still pending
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
        // The value has nowhere to go, so true is returned for any id and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    // nothing to bind, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is never a field change to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
