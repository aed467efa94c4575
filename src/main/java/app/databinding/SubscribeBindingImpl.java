/*
 * Finds a toolbar view, a SwipeRefreshLayout and a RecyclerView under a LinearLayout root in one
 * mapBindings pass and passes them to SubscribeBinding. The private constructor keeps the root as
 * mboundView0, clears its mapping tag and ends with invalidateAll. From then on, a single dirty
 * flag, read and written under the instance lock, stays set until the scheduled rebind runs
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

import androidx.databinding.DataBindingComponent;

/**
 * View lookup only, for a layout with a toolbar, a refresh layout and a list.
 */
public class SubscribeBindingImpl extends SubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The id-to-slot table is shared by all instances, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.mSwipeRefreshLayout, 2);
        viewsWithIds.put(R.id.mRecyclerView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 has every bit set, so the binding reads as pending from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;

    public SubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view comes first because that is the superclass parameter order.
        super(bindingComponent, root,0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (View) bindings[1]);
        // The root is not in the id table; mapBindings puts it at slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Ties the root view to this binding so it can be fetched from that view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings has run since the last invalidateAll.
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
        // Only resets the flag; there are no values to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, since there is no variable to store the value in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were given to super, so no field change is ever acted on.
        return false;
    }
}
