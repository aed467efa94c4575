/*
 * Builds the choose-avatar binding by looking up the layout's views once in its constructor and
 * passing them up to the superclass fields. The lookup fills a five-slot array: slot 0 is the
 * root, and slots 1 to 4 are the ids listed in the static table. There are no variables or
 * observed fields, so the rebind cycle only moves a dirty flag. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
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
 * Same slot layout as ActivityLotteryHistoryBindingImpl. The root ConstraintLayout is exposed as
 * contentLayout, and there are no variables.
 */
public class ActivityChooseAvatarBindingImpl extends ActivityChooseAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings resolves only the root and the ids
        // mapped below.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    /**
     * Starts at -1L, all bits set, so the object counts as dirty even before the constructor's
     * invalidateAll narrows the flag to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 2 to divider (the divider1 id), 4 to recyclerView, 3 to
        // refreshLayout, 0 to contentLayout and 1 to toolbar. The leading 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so executeBindings runs once and clears the initial dirty
        // flag.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, here and in
        // hasPendingBindings and executeBindings, so the three methods see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, reporting true without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so execution only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

}
