/*
 * Concrete binding for activity_attachment_upload. It resolves the layout's views into an
 * eleven-slot array, hands them to the parent constructor, and tracks rebinding with a single
 * dirty-flag word. No variables or observable fields are bound, so executeBindings only clears the
 * flag, and onFieldChange never reports a change. The flag starts at all ones and is set to 1 by
 * invalidateAll in the constructor. It drops to 0 when executeBindings runs, and
 * hasPendingBindings reads that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ActivityAttachmentUploadBindingImpl extends ActivityAttachmentUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.mScrollView, 4);
        sViewsWithIds.put(R.id.mQMUIFloatLayout, 5);
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mDescription, 7);
        sViewsWithIds.put(R.id.mName, 8);
        sViewsWithIds.put(R.id.mPhone, 9);
        sViewsWithIds.put(R.id.mSave, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAttachmentUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot used, 10, the save button, so every index
        // in sViewsWithIds fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // descriptionInput is taken from slot 7 because R.id.mDescription is mapped to 7 above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the lookup used to find this view, which frees the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that ViewDataBinding can find the binding again from
        // the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method shown that reads or writes mDirtyFlags does so under this object's lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view property here depends on data.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
