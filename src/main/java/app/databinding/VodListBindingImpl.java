/*
 * Finds a RecyclerView inside a root SwipeRefreshLayout and passes both to VodListBinding.
 * mapBindings fills a two-slot array, and the private constructor casts the slots and clears the
 * mapping tag on refreshLayout. invalidateAll ends construction by setting the dirty flag and
 * scheduling a rebind. executeBindings clears that flag under the same instance lock that
 * hasPendingBindings reads it under.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

import androidx.databinding.DataBindingComponent;

/**
 * The root of this layout is itself the SwipeRefreshLayout, and the only other view that gets
 * looked up is the list.
 */
public class VodListBindingImpl extends VodListBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The list is slot 1. The root needs no entry because it is slot 0.
        viewsWithIds.put(R.id.mRecyclerView, 1);
    }

    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags=-1;

    public VodListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));

    }


    private VodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass as the SwipeRefreshLayout instead of into a
        // field of its own.
        super(bindingComponent, root,                0,
                (RecyclerView) bindings[1]
                ,  (SwipeRefreshLayout) bindings[0]
                );

        // Clears the mapping tag on refreshLayout now that mapping is done.
        this.refreshLayout.setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero from the field initializer until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind here only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }
}
