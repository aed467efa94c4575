/*
 * Binds a LinearLayout root holding a toolbar and a FrameLayout container, which mapBindings
 * places into a 3-slot array. The private constructor passes the two views to the superclass,
 * clears the root's tag, attaches the binding to the root and invalidates. mDirtyFlags is the only
 * mutable state, and every method touches it inside a synchronized block. invalidateAll sets it to
 * 1 and executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Concrete binding with a LinearLayout root, a toolbar and a container. It has no variables and no
 * observed fields.
 */
public class ActivityMoreTemplateBindingImpl extends ActivityMoreTemplateBinding {
  /**
   * Null, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Created in its declaration, which runs before the static block below because static
   * initializers run in source order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slots in the array mapBindings fills. Slot 0 is the root, so every index must
    // stay below the count of 3 used in the constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    // This id comes from the com.jess.arms R class, not the app's R.
    sViewsWithIds.put(com.jess.arms.R.id.container, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1L marks everything dirty, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMoreTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMoreTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, with container (slot 2) before toolbar (slot
    // 1).
    super(bindingComponent, root, 0, (FrameLayout) bindings[2],
        (View) bindings[1]);
    // Slot 0 holds the root, so the layout's root must be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag marked it for mapBindings. It is cleared once mapping is done.
    this.rootLayout.setTag(null);
    // Stores this binding on root so it can be looked up from that view.
    setRootTag(root);
    // Changes the flag from -1 to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    // No observables are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Runs after the lock is released.
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Neither argument is read, and true is returned for every call.
   */
  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No bound variables, so only the dirty flags are cleared.
    synchronized(this) {
      // hasPendingBindings returns false from here until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
