/*
 * Wraps an inflated layout whose root is a ConstraintLayout and hands twelve id-mapped views to
 * its superclass, among them a RecyclerView, a SwipeRefreshLayout, a MaterialButton, a radius
 * image view and several TextViews. Construction runs mapBindings with the static slot table and
 * casts each slot in the superclass's parameter order. It then clears the root's tag and tags the
 * root with the binding. A single dirty flag under the instance lock tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings resets it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binds the author profile layout onto the views declared by ActivitySubscribeDetailsBinding. It
 * has no variables and observes no fields.
 */
public class ActivitySubscribeDetailsBindingImpl extends ActivitySubscribeDetailsBinding {

    /**
     * Null means there are no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mContainer, 2);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.mImage, 4);
        sViewsWithIds.put(R.id.mPublish, 5);
        sViewsWithIds.put(R.id.mPublishNum, 6);
        sViewsWithIds.put(R.id.mFans, 7);
        sViewsWithIds.put(R.id.mFansNum, 8);
        sViewsWithIds.put(R.id.mFollow, 9);
        sViewsWithIds.put(R.id.mSummary, 10);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 11);
        // Slot 12 is cast to RecyclerView and passed first to the superclass, so the view with
        // this id must be a RecyclerView.
        sViewsWithIds.put(R.id.RecyclerView, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ActivitySubscribeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be larger than the highest slot: 12 + 1 = 13. Adding a slot without
        // raising this would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySubscribeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Argument order must match the superclass
        // constructor.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
                , (android.view.View) bindings[1]);
        // Slot 0 is the root ConstraintLayout, kept here rather than in the superclass fields.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings no longer needs it.
        this.mRoot.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);

        // Marks the first bind as pending. Because there are no expressions, that bind will only
        // clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value marks a rebind as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the flag write is finished before the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does, because there are no expressions to evaluate.
            mDirtyFlags = 0x0L;
        }
    }
}
