/*
 * Connects a layout to its binding object. The public constructor has mapBindings walk the root's
 * view tree into a 25-slot array, using the id-to-slot table. The private constructor then casts
 * those views into the superclass fields and registers the binding on the root. With no variables,
 * the only state is mDirtyFlags, a single bit read and written under the object's lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. The constructor keeps a fixed order: pass the views up, clear the root's tag, set the
 * root tag, then invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Fills the ActivityForgetBinding fields from the views listed in sViewsWithIds. It has no
 * variables or observed fields, so all of its work happens in the constructor.
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    /**
     * Stays null, so mapBindings has no included layouts to build nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance. It is only read, by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 24 and no slot may repeat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.mLogo, 3);
        sViewsWithIds.put(R.id.email_login_form, 4);
        sViewsWithIds.put(R.id.ic_phone, 5);
        sViewsWithIds.put(R.id.mPhone, 6);
        sViewsWithIds.put(R.id.ic_user_name, 7);
        sViewsWithIds.put(R.id.mNickName, 8);
        sViewsWithIds.put(R.id.mVerifyNickName, 9);
        sViewsWithIds.put(R.id.icpwd, 10);
        sViewsWithIds.put(R.id.mPassword, 11);
        sViewsWithIds.put(R.id.mEye, 12);
        sViewsWithIds.put(R.id.ic_sms, 13);
        sViewsWithIds.put(R.id.mVcode, 14);
        sViewsWithIds.put(R.id.mGetvcode, 15);
        sViewsWithIds.put(R.id.mSave, 16);
        sViewsWithIds.put(R.id.mLogin, 17);
        sViewsWithIds.put(R.id.mDescribe, 18);
        sViewsWithIds.put(R.id.divider5, 19);
        sViewsWithIds.put(R.id.mDescribe1, 20);
        sViewsWithIds.put(R.id.mDescribe2, 21);
        sViewsWithIds.put(R.id.mDescribe3, 22);
        sViewsWithIds.put(R.id.mDescribe4, 23);
        sViewsWithIds.put(R.id.divider6, 24);
    }
    /**
     * The view from slot 0, kept so its mapping tag can be cleared. It is not passed to the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root plus the 24 ids. Adding an id without raising this count makes
        // mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not the slot order.
        // For example, divider5 sits in slot 19 but is passed first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[12]
            , (com.lorberex.beautifultv.mvp.ui.widget.TimeButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root, so this cast needs the layout's root to be a ConstraintLayout, or
        // it throws ClassCastException.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared only after mapping. setRootTag then links this binding to root
        // so it can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value becomes 1 and one
        // rebind is scheduled.
        invalidateAll();
    }
    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this lock, because a rebind may be requested
        // from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero, and only executeBindings writes zero.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the flag write is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            // Neither variableId nor variable is read, so a null value gives the same result.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With one flag bit and no expressions, a rebind changes no view. It only moves the pending
     * state from true to false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flags is the whole rebind, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
