/*
 * Binds a layout whose root is a SwipeRefreshLayout and passes it, with a RecyclerView found
 * beneath it, to the superclass. Construction maps the one id, casts the two slots, clears the
 * root tag through the superclass field and tags the root with the binding. A single flag guarded
 * by the instance lock marks pending work. executeBindings only clears that flag, because there
 * are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Here the root view is itself the SwipeRefreshLayout in slot 0, so there is no separate root
 * field.
 */
public class BroadcastBindingImpl extends BroadcastBinding  {

    /**
     * Null means there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One mapped id at slot 1 plus the root gives the array size 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }
    /**
     * All bits are set until the first executeBindings, so a bind is pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SwipeRefreshLayout, so the layout's root must be one.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Must follow super, which assigns refreshLayout. This clears the layout tag on the root
        // view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the binding is fully assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every prior flag with the single one and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
