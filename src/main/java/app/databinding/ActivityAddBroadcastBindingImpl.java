/*
 * Finds the layout's views once by id through mapBindings, passes them to the parent class's
 * constructor and keeps the LinearLayout root for itself. No variables are bound, so the only
 * state is mDirtyFlags. invalidateAll sets it and asks for a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binding with no variables or observed fields; it holds eight views found by id plus the
 * LinearLayout root.
 */
public class ActivityAddBroadcastBindingImpl extends ActivityAddBroadcastBinding   {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. The map is filled once
        // before any instance exists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mNestedScrollView, 2);
        sViewsWithIds.put(R.id.mCover, 3);
        sViewsWithIds.put(R.id.describe, 4);
        // This id comes from the library's R class rather than the app's, but it uses the same
        // slot scheme as the others.
        sViewsWithIds.put(com.jess.arms.R.id.imageView, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.mGroupListView, 7);
        sViewsWithIds.put(R.id.mSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Takes an inflated root. mapBindings walks its views once and fills the array by slot.
     */
    public ActivityAddBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the ids at 1 to 8. The size must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so it is reached only with an array that mapBindings has already filled.
     */
    private ActivityAddBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Slots 6 and 1 are both plain View, so swapping them compiles
        // but binds the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Slot 0 always holds the root passed to mapBindings. The cast fails if the layout root is
        // not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root once the root has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a long flag written on one thread is read whole and current on another.
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
