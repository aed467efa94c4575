/*
 * Binds a layout rooted in a LinearLayout to eight superclass views: a TabLayout, a RecyclerView,
 * a SwipeRefreshLayout, two ImageViews, two plain Views and a ConstraintLayout. The static table
 * places ids in slots 2 to 8 for mapBindings, and the private constructor casts all slots in
 * superclass order. Both the ConstraintLayout in slot 1 and the root carry tags that are cleared
 * after mapping. A long flag under the instance lock marks pending work, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binds the week tab layout onto the views declared by FragmentItemRadioWithTvListBinding. It
 * holds no variables.
 */
public class FragmentItemRadioWithTvListBindingImpl extends FragmentItemRadioWithTvListBinding {

    /**
     * Null means there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 2 because slot 0 is the root and slot 1 has no id entry. That view is found
     * through its tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar1, 2);
        sViewsWithIds.put(R.id.mLauncher, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.mWeek, 6);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentItemRadioWithTvListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentItemRadioWithTvListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order, not slot order: slot 5 comes first and slot 2 last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[2]);
        // Tags are cleared once mapping is done. setRootTag then tags the root with this binding.
        this.container.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        // Runs last, so all fields are set and the root is tagged before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Non-zero marks a rebind as pending. executeBindings sets it back to zero.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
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
        synchronized (this) {
            // Only the flag is reset, because there are no expressions.
            mDirtyFlags = 0x0L;
        }
    }
}
