/*
 * Creates the concrete binding for fragment_personal_center. mapBindings collects the layout's
 * views into a 17-slot array by id, and the constructor hands them to the abstract base in
 * parameter order while keeping the root ScrollView itself. With no data variables, the only state
 * is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a slot of the bindings array; for example, R.id.tvSubscribe goes to slot 10,
   * which the constructor passes last as tvSubscribe.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.info_panel, 1);
    sViewsWithIds.put(R.id.login, 2);
    sViewsWithIds.put(R.id.head, 3);
    sViewsWithIds.put(R.id.NickName, 4);
    sViewsWithIds.put(R.id.mDescription, 5);
    sViewsWithIds.put(R.id.mGrade, 6);
    sViewsWithIds.put(R.id.mGo, 7);
    sViewsWithIds.put(R.id.group, 8);
    sViewsWithIds.put(R.id.subscribe, 9);
    sViewsWithIds.put(R.id.tvSubscribe, 10);
    sViewsWithIds.put(R.id.collection, 11);
    sViewsWithIds.put(R.id.tvCollection, 12);
    sViewsWithIds.put(R.id.history, 13);
    sViewsWithIds.put(R.id.tvHistory, 14);
    sViewsWithIds.put(R.id.mGroupListView, 15);
    sViewsWithIds.put(R.id.mBlank, 16);
  }

  /**
   * The base class has no parameter for the root view, so this subclass keeps its own reference to
   * it.
   */
  @NonNull
  private final ScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root and slots 1 to 16 come from the id map, giving 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4],
        (LinearLayout) bindings[11], (Group) bindings[8],
        (QMUIRadiusImageView) bindings[3], (LinearLayout) bindings[13],
        (ConstraintLayout) bindings[1], (MaterialButton) bindings[2],
        (View) bindings[16], (TextView) bindings[5], (ImageView) bindings[7],
        (TextView) bindings[6], (QMUIGroupListView) bindings[15], (LinearLayout) bindings[9],
        (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[10]);
    this.rootScrollView = (ScrollView) bindings[0];
    // Clears the tag that mapBindings read from the root, freeing getTag for other code.
    this.rootScrollView.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The local field count is 0, so no observables are registered and there is never a change to
   * handle.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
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
