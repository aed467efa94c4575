/*
 * Locates every view with an id in activity_register in one pass, hands them to RegisterBinding in
 * that constructor's order, and keeps the root ConstraintLayout for itself. The layout has no
 * variables or observed fields, so the binding lifecycle is a bare dirty flag. Construction sets
 * it through invalidateAll, hasPendingBindings reads it under the object lock, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class RegisterBindingImpl extends RegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 28 in the array mapBindings returns, with slot 0
        // for the root. The constructor indexes that array by slot number, not by id.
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
        sViewsWithIds.put(R.id.mPasswordContainer, 10);
        sViewsWithIds.put(R.id.icpwd, 11);
        sViewsWithIds.put(R.id.mPassword, 12);
        sViewsWithIds.put(R.id.mEye, 13);
        sViewsWithIds.put(R.id.mPasswordDivider, 14);
        sViewsWithIds.put(R.id.ic_sms, 15);
        sViewsWithIds.put(R.id.mVcode, 16);
        sViewsWithIds.put(R.id.mGetvcode, 17);
        sViewsWithIds.put(R.id.mRegister, 18);
        sViewsWithIds.put(R.id.mDescribe, 19);
        sViewsWithIds.put(R.id.mDescribe1, 20);
        sViewsWithIds.put(R.id.mDescribe2, 21);
        sViewsWithIds.put(R.id.mDescribe3, 22);
        sViewsWithIds.put(R.id.mDescribe4, 23);
        sViewsWithIds.put(R.id.mLogin, 24);
        sViewsWithIds.put(R.id.mWechat, 25);
        sViewsWithIds.put(R.id.mSina, 26);
        sViewsWithIds.put(R.id.mQQ, 27);
        sViewsWithIds.put(R.id.mGroup, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 covers the root plus the 28 ids above; adding an id means raising this count
        // and giving it the next slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RegisterBinding's parameter order, not slot order. For example, slot 20
        // (R.id.mDescribe1) becomes agreeCheckBox, slot 11 (R.id.icpwd) becomes icPassword, and
        // slot 2 (R.id.view) is the last argument, headerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[13]
            , (com.lorberex.beautifultv.mvp.ui.widget.TimeButton) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the layout root; it is the only mapped view kept as a private field instead of
        // being passed up.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, replacing the all-ones initial value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value held before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no variables or observed fields to push into views,
            // so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
