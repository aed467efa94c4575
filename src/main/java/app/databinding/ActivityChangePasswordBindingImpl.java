/*
 * Concrete binding for activity_change_password with no variables or expressions. The constructor
 * collects the tagged views into an array by slot, passes slots 1 to 9 to the superclass fields
 * and keeps slot 0 as the root LinearLayout. mDirtyFlags acts as a single bit: invalidateAll sets
 * it and executeBindings clears it. As a result, hasPendingBindings reports true from construction
 * until the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
    // array passed on the next constructor needs size 10, the highest slot plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.mPhone, 2);
    sViewsWithIds.put(R.id.mPassword, 3);
    sViewsWithIds.put(R.id.mEyePassword, 4);
    sViewsWithIds.put(R.id.mNewPassword, 5);
    sViewsWithIds.put(R.id.mEyeNewPassword, 6);
    sViewsWithIds.put(R.id.mNewPassword1, 7);
    sViewsWithIds.put(R.id.mEyeNewPassword1, 8);
    sViewsWithIds.put(R.id.mSave, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must match the slots above; for example R.id.mEyeNewPassword is slot 6 and goes to
    // eyeNewPassword, and R.id.mPassword is slot 3 and goes to password.
    super(bindingComponent, root, 0,  (CheckBox) bindings[6], (CheckBox) bindings[8], (CheckBox) bindings[4], (EditText) bindings[5], (EditText) bindings[7], (EditText) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[9], (View) bindings[1] );
    // Starts with all bits set, which invalidateAll then narrows to 1.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so later bind calls on that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write mDirtyFlags.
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
      mDirtyFlags = 1;
    }
    // Called outside the lock; it schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does here, since the layout has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variableId and value, stores nothing and reports true.
    boolean variableSet = true;
      return variableSet;
  }
}
