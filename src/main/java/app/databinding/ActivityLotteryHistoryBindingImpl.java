/*
 * Binds a list layout: a toolbar, a divider, a SwipeRefreshLayout and a RecyclerView under a
 * ConstraintLayout root. The public constructor maps the root and four ids into a 5-slot array.
 * The private constructor passes them to the superclass, with the root itself going in as a view
 * field, then tags the root with this binding and invalidates. The only state is mDirtyFlags,
 * guarded by the object's lock. invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero.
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
 * Binding whose root ConstraintLayout is exposed as contentLayout. It declares no variables, so a
 * rebind has nothing to compute.
 */
public class ActivityLotteryHistoryBindingImpl extends ActivityLotteryHistoryBinding  {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1. mapBindings is then asked for 5 slots: the root
        // plus four ids.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLotteryHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must stay one above the highest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed as contentLayout. For example, divider1 sits in slot 2
        // and becomes divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.content.setTag(null);
        setRootTag(root);
        // Changes the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock. requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        // True from construction, and after each invalidateAll, until executeBindings sets the
        // flag to zero.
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
        // Every variable id is reported as set, and the value is neither read nor stored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported and no rebind follows.
        return false;
    }

}
