/*
 * Binds a layout with a LinearLayout root to nine superclass views, among them a radius image
 * view, an ImageView, three TextViews, an EditText, a LinearLayout, a MaterialButton and two plain
 * Views. mapBindings uses the static id table to fill a ten-slot array. The private constructor
 * casts those slots in superclass order, keeps the root privately and swaps the root's tag for
 * this binding. A long flag guarded by the instance lock tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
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
 * Root LinearLayout plus nine id-mapped views. No variables are declared, so binding only clears
 * flags.
 */
public class ActivityUpdateUserBindingImpl extends ActivityUpdateUserBinding  {

    /**
     * Null means there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 and slot 0 is the root. The 10 passed to mapBindings must equal
        // the highest slot plus one.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mHead, 2);
        sViewsWithIds.put(R.id.mCamera, 3);
        sViewsWithIds.put(R.id.mModifyHead, 4);
        sViewsWithIds.put(R.id.mNikeNameContainer, 5);
        sViewsWithIds.put(R.id.mNikeName, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.mHint, 8);
        sViewsWithIds.put(R.id.mSave, 9);
    }
    /**
     * -1 counts as pending from construction. invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. For example, mSave in slot 9 is the eighth
        // argument and toolbar in slot 1 is the last. mNikeName is cast to EditText, so the view
        // with that id must be one.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[1]
            );
        // The root is held privately and not exposed through the superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done. setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable state to track.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this binding's
        // monitor.
        requestRebind();
    }

    // Returns true if there are pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set though nothing is stored, because no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, binding only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

}
