/*
 * Resolves the layout's ten views by id in one pass of mapBindings and hands them to the parent
 * constructor in the parent's parameter order. It keeps the root LinearLayout for itself. With no
 * variables to bind, the only state is mDirtyFlags: invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings tests it, and executeBindings sets it back to zero. Every access to
 * the flag takes the instance lock.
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
 * Binds the item detail layout onto the views declared by ActivityBroadcastHomeBinding. It has no
 * variables or observed fields.
 */
public class ActivityBroadcastHomeBindingImpl extends ActivityBroadcastHomeBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below, before any instance can be built. Slot numbers must
     * stay unique and below the array size of 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.mCover, 3);
        sViewsWithIds.put(R.id.describe, 4);
        // This id is taken from a library's R class, not the app's own. The layout must reference
        // that same id for slot 5 to be found.
        sViewsWithIds.put(com.jess.arms.R.id.imageView, 5);
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mState, 7);
        sViewsWithIds.put(R.id.mTime, 8);
        sViewsWithIds.put(R.id.mStart, 9);
        sViewsWithIds.put(R.id.mEdit, 10);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * Takes an inflated root. mapBindings walks its views once and fills the array by slot.
     */
    public ActivityBroadcastHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, plus ids 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so it is reached only with an array that mapBindings has already filled.
     */
    private ActivityBroadcastHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts must match the view types the layout declares for each
        // slot.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.ScrollView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]);
        // Slot 0 always holds the root. The cast fails with a ClassCastException if the layout
        // root is not a LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout placed on the root once the root has been mapped.
        this.mRoot.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);

        // Queues the first bind as soon as the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value means pending; executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Tested under the same lock that writes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is touched, and zeroing the flag is the whole bind.
            mDirtyFlags = 0x0L;
        }
    }
}
