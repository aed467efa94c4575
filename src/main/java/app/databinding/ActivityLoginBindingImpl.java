/*
 * Concrete binding for activity_login. The constructor resolves every view with an id into an
 * array, passes the views up to ActivityLoginBinding, tags the root and schedules a first rebind.
 * The layout has no binding expressions or variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a rebind is due and does no view
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array.
  static {
    // No included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.mLogo, 3);
    sViewsWithIds.put(R.id.mContainer, 4);
    sViewsWithIds.put(R.id.mPhoneContainer, 5);
    sViewsWithIds.put(R.id.ic_phone, 6);
    sViewsWithIds.put(R.id.mPhone, 7);
    sViewsWithIds.put(R.id.divider1, 8);
    sViewsWithIds.put(R.id.mPwdContainer, 9);
    sViewsWithIds.put(R.id.icpwd, 10);
    sViewsWithIds.put(R.id.mPassword, 11);
    sViewsWithIds.put(R.id.mEye, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.mSign, 14);
    sViewsWithIds.put(R.id.mForget, 15);
    sViewsWithIds.put(R.id.divider4, 16);
    sViewsWithIds.put(R.id.mRegister, 17);
    sViewsWithIds.put(R.id.mWechat, 18);
    sViewsWithIds.put(R.id.mSina, 19);
    sViewsWithIds.put(R.id.mQQ, 20);
    sViewsWithIds.put(R.id.mDescribe, 21);
    sViewsWithIds.put(R.id.divider5, 22);
    sViewsWithIds.put(R.id.mDescribe1, 23);
    sViewsWithIds.put(R.id.mDescribe2, 24);
    sViewsWithIds.put(R.id.mDescribe3, 25);
    sViewsWithIds.put(R.id.mDescribe4, 26);
    sViewsWithIds.put(R.id.divider6, 27);
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs. Afterwards 1 means pending and 0 means bound, and both writes happen under
   * the lock on this.
   */
  private long dirtyFlags = -1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the views into an array of 28: index 0 is the root and indices 1 to 27 follow the
    // id table above, so, for example, bindings[7] is the view with id mPhone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index supplies the view for one parameter, such as bindings[11] for password and
    // bindings[14] for signIn. The local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[8], (View) bindings[13], (View) bindings[16], (View) bindings[22], (View) bindings[27], (ImageView) bindings[6], (ImageView) bindings[10], (LinearLayout) bindings[4], (ConstraintLayout) bindings[21], (MaterialCheckBox) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (CheckBox) bindings[12], (TextView) bindings[15], (ImageView) bindings[3], (EditText) bindings[11], (EditText) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (AppCompatImageView) bindings[20], (TextView) bindings[17], (MaterialButton) bindings[14], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[18], (View) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag on the root, then setRootTag stores this binding on the root view so
    // DataBindingUtil.getBinding can find it later.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * There is nothing to evaluate; clearing the flag is what makes hasPendingBindings return false
   * afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
