/*
 * Binds a layout that has a ConstraintLayout root, a toolbar view, a background ImageView, two
 * TextViews, a MaterialButton and a SwipeRefreshLayout around a RecyclerView. The public
 * constructor gathers the views into eight slots with mapBindings. The private constructor casts
 * them in the parent's parameter order, keeps the root in mRoot, tags it and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one lock-guarded mDirtyFlags
 * value, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class GoldsBindingImpl extends GoldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 7, and slot 0 is the root ConstraintLayout. That gives the 8 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mGoldBg, 2);
        sViewsWithIds.put(R.id.mGoldDes, 3);
        sViewsWithIds.put(R.id.mGold, 4);
        sViewsWithIds.put(R.id.mExchange, 5);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Reads the flag under the same monitor that invalidateAll and executeBindings use to write
     * it, so a value set on another thread is seen here.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit in use; any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Resets the flag only. No view is updated because the layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = -1;

    public GoldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (mGold) and slot 3 (mGoldDes) are both TextViews and sit next to each other here.
        // Swapping them compiles but binds each to the other's field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root has no id entry and comes from slot 0. Its tag is cleared after mapping.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so Z returns true until r runs.
        invalidateAll();
    }

    /**
     * Accepts every id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
