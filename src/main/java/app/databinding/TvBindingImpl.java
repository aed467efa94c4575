/*
 * Looks up twelve views of a launcher layout, the FrameLayout root plus eleven views with ids, and
 * hands them to TvBinding without binding any data. The public constructor has mapBindings fill a
 * twelve-slot array from sViewsWithIds. The private one casts the slots into the superclass,
 * clears the mapping tag on containerLayout and calls invalidateAll. That sets the dirty flag and
 * schedules a rebind, and executeBindings later only clears it, with both sides holding the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binding with no variables over the main launcher views. The root is the FrameLayout in slot 0.
 */
public class TvBindingImpl extends TvBinding  {

    /**
     * Null, since this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index and is filled once in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11. With the root at 0, the array holds 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.mToolbar, 2);
        sViewsWithIds.put(R.id.toolbar1, 3);
        sViewsWithIds.put(R.id.mLauncher, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.mConstraintLayout, 7);
        sViewsWithIds.put(R.id.mContainer, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
    }
    /**
     * Nonzero from the start, so a bind is pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once. A view whose actual class differs from its cast below makes
        // construction fail with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, mContainer
        // is slot 8 and is cast to CardView, so each index must stay with its id above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Must follow super, which assigns containerLayout. The field is null before that call.
        this.containerLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag and requests a rebind. executeBindings clears it to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the request is made without holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first rebind clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed to super, so no change needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the only work a rebind does here; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
