/*
 * Concrete binding for activity_feedback: it locates each tagged view once, hands the views to the
 * superclass constructor and tracks a single dirty flag. mapBindings fills an array whose slot 0
 * is the root, with slots 1 to 8 taken from sViewsWithIds. The private constructor casts each slot
 * into the matching superclass parameter. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock, while setVariable and onFieldChange keep no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the array is sized 9 for these 8 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mCks, 2);
        sViewsWithIds.put(R.id.mCkjy, 3);
        sViewsWithIds.put(R.id.mCkbug, 4);
        sViewsWithIds.put(R.id.mCkqt, 5);
        sViewsWithIds.put(R.id.mDescribe, 6);
        sViewsWithIds.put(R.id.mPhone, 7);
        sViewsWithIds.put(R.id.mSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: mCkbug comes from slot
        // 4 and mCkjy from slot 3. Any edit to sViewsWithIds must be mirrored here, and a cast
        // throws ClassCastException if the view at an id has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.lorberex.beautifultv.mvp.ui.widget.EditTextWithScrollView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call drops the flags from
        // all ones to 1 and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the only work done here. hasPendingBindings then reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
