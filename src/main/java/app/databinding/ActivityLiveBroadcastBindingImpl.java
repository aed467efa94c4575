/*
 * Concrete binding for activity_live_broadcast. It locates the root and five id-tagged views with
 * ViewDataBinding.mapBindings and hands them to the abstract base, then runs a binding cycle that
 * only does bookkeeping. Nothing is bound from variables or observed fields, so the single dirty
 * flag only records whether the scheduled rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorberex.beautifultv.R;

public class ActivityLiveBroadcastBindingImpl extends ActivityLiveBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 5, and the array size of 6 passed below covers
        // slots 0 through 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
        sViewsWithIds.put(R.id.mActionAdd, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLiveBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed to the base is the count of observed fields, which
     * is consistent with onFieldChange returning false for every change.
     */
    private ActivityLiveBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not index order: background 1,
        // addButton 5, viewPager 4, tabSegment 2, divider 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root, so the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first cycle. The flag set here keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
