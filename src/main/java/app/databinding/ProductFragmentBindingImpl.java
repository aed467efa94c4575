/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and an AgentWebView. It finds the
 * three views once and exposes the two children through ProductFragmentBinding. mapBindings fills
 * a three-slot array from the id table, and the private constructor casts the slots. One dirty
 * flag under the instance lock tracks whether a rebind is pending, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ProductFragmentBindingImpl extends ProductFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 and 2, and slot 0 is the root LinearLayout. That gives the 3 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the field initializer (-1) until the first executeBindings, so a fresh
            // binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after leaving the lock, so the rebind request is never made while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = -1;

    public ProductFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor casts. A
        // layout view whose type differs from its cast makes construction fail with
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The bindings indices must match the
        // slots assigned above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.just.agentweb.AgentWebView) bindings[2]
            );
        // The root has no id entry and is taken from slot 0. Its mapping tag is cleared once it
        // has been found.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Starts dirty (1), so Z reports work until r resets it to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given zero observed fields, so no field change ever needs handling.
        return false;
    }

}
