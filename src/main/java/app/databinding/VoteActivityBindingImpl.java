/*
 * Data binding for the vote screen's layout. The public constructor collects the root and five
 * child views by id into an array. The private constructor casts each slot to its view type and
 * passes them to the base class. The layout has no variables or observed fields, so the only state
 * is mDirtyFlags, read and written while holding this binding's lock: invalidateAll sets one bit
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.vote.VoteView;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VoteActivityBindingImpl extends VoteActivityBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 feed the constructor's casts. Reordering either side breaks the casts at
        // runtime.
        sViewsWithIds.put(R.id.mBg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mVoteView, 3);
        sViewsWithIds.put(R.id.mBtnContainer, 4);
        sViewsWithIds.put(R.id.mSave, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VoteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root at slot 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (MaterialButton) bindings[5]
            , (VoteView) bindings[3]
            , (QMUITopBar) bindings[2]
            );
        // The root sits at slot 0; setRootTag then attaches this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to one bit and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings write them
        // under, so this check sees their latest value.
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
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound from data in this layout, so executing bindings only clears the
                // flags.
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, whatever the id or value passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
