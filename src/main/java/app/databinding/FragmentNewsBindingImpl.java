/*
 * Builds the news fragment binding by resolving the layout's views into a nine-slot array in the
 * constructor and passing eight of them up as fields. The root ConstraintLayout in slot 0 is kept
 * only privately as mboundView0. With no variables and no observed fields, rebinding only sets and
 * clears mDirtyFlags: invalidateAll marks it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorberex.beautifultv.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the root and the eight ids below are resolved.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are what the private constructor uses. mToobar goes to toolbarContainer,
        // toolbar1 to toolbarTitle, mLauncher to launcher, search to search, divider to divider,
        // mBg to background, srl to refreshLayout and rvlist to recyclerView.
        sViewsWithIds.put(R.id.mToobar, 1);
        sViewsWithIds.put(R.id.toolbar1, 2);
        sViewsWithIds.put(R.id.mLauncher, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.mBg, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rvlist, 8);
    }
    /**
     * -1L marks every bit dirty until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root layout, has no public field, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts must match the view types in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, and invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, so the initial -1L and the 0x1L set by
            // invalidateAll both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all execution does, since nothing in the layout depends on
            // variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never invalidate the binding.
        return false;
    }

}
