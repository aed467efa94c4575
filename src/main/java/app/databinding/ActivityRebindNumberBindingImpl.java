/*
 * Turns an inflated layout with a LinearLayout root into a binding whose superclass holds eight
 * views: two ImageViews, two EditTexts, a TimeButton, a MaterialButton, a LinearLayout and a plain
 * View. The static id table tells mapBindings which slot each view fills. The private constructor
 * then casts those slots into the superclass, clears the root's tag and registers the binding on
 * the root. Pending work is one long flag guarded by the instance lock: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.TimeButton;
import com.google.android.material.button.MaterialButton;

/**
 * Fills the ActivityRebindNumberBinding fields from a layout with a LinearLayout root. It has no
 * variables or observed fields.
 */
public class ActivityRebindNumberBindingImpl extends ActivityRebindNumberBinding {
  /**
   * Null tells mapBindings that no included layouts need resolving.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 8 come from ids and slot 0 is the root. That gives the count of 9 passed to
    // mapBindings; adding a view needs both a new slot and a higher count.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.email_login_form, 2);
    sViewsWithIds.put(R.id.ic_phone, 3);
    sViewsWithIds.put(R.id.mPhone, 4);
    sViewsWithIds.put(R.id.ic_sms, 5);
    sViewsWithIds.put(R.id.mVcode, 6);
    sViewsWithIds.put(R.id.mGetvcode, 7);
    sViewsWithIds.put(R.id.mRegister, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 is non-zero, so hasPendingBindings is true from construction until invalidateAll replaces
   * it with 1 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityRebindNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRebindNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor, not slot order. mPhone is slot 4 and mVcode is slot 6,
    // both EditText, so mixing them up still compiles.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[5], (TimeButton) bindings[7],
        (EditText) bindings[4], (MaterialButton) bindings[8], (EditText) bindings[6],
        (View) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag was only needed for mapBindings.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned and the root is tagged before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    // Nothing is observed, so changes never request a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind is called after the lock is released, so the rebind request never runs while
    // this binding's monitor is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    // Any id is reported as set even though nothing is stored, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No bound variables, so only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
