/*
 * Finds a tab bar, a text view, a refresh layout and a list in a LinearLayout-rooted layout and
 * hands them to ProgramListBinding. The public constructor has mapBindings fill a five-slot array
 * from the static id table. The private constructor casts those slots by position and keeps the
 * root itself. invalidateAll sets the dirty flag at the end of construction and executeBindings
 * clears it, both under the instance lock, and clearing it is all a rebind does here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.tabs.TabLayout;

public class ProgramListBindingImpl extends ProgramListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once per class load and shared by all instances. Keys are view ids and values are slot
     * numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are the indices the constructor casts. For example, slot 1 must be a
        // TabLayout and slot 3 a SwipeRefreshLayout.
        sViewsWithIds.put(R.id.mWeek, 1);
        sViewsWithIds.put(R.id.showProgram, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, so slot 4 comes first even though it is
        // the highest index.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TabLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root here is a LinearLayout, not a ConstraintLayout; the cast must follow the
        // layout's root element.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the root has been found, before setRootTag
        // attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from all-ones to a single bit and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled rebind runs executeBindings and resets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made under this monitor.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                // No expressions exist, so a rebind only marks the binding clean.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to hold the value, so it is discarded and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
