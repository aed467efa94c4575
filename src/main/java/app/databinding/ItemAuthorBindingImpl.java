/*
 * Binds a list item layout: a ConstraintLayout root with two dividers, a CardView shadow, a
 * QMUIRadiusImageView, title and description text, and a QMUIRoundButton. The public constructor
 * collects the views into eight slots with mapBindings. The private constructor passes them up in
 * the parent's order, sets the flags to -1, tags the root and calls invalidateAll. After
 * construction, invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds a list item layout with seven id'd views and no variables.
 */
public class ItemAuthorBindingImpl extends ItemAuthorBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider7, 1);
    sViewsWithIds.put(R.id.shadow, 2);
    sViewsWithIds.put(R.id.mImage, 3);
    sViewsWithIds.put(R.id.mTitle, 4);
    sViewsWithIds.put(R.id.mSubscriber, 5);
    sViewsWithIds.put(R.id.mDescribe, 6);
    sViewsWithIds.put(R.id.divider8, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the default 0 while the parent constructor runs. The constructor then sets it to -1, and
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags;

  public ItemAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus seven slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in superclass order: divider7, divider8, mDescribe (slot 6), mImage,
    // mSubscriber as a round button, mTitle, and the shadow CardView.
    super(bindingComponent, root, 0,  (View) bindings[1], (View) bindings[7], (TextView) bindings[6], (QMUIRadiusImageView) bindings[3], (QMUIRoundButton) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (CardView) bindings[2] );
    // The value is non-zero, so bindings count as pending from the start.
    this.mDirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag once all slots are filled.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * True whenever mDirtyFlags is non-zero, that is from construction until executeBindings runs.
   */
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
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 set in the constructor with the single bit this binding uses.
      mDirtyFlags = 1;
    }
    // Schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  /**
   * Only clears the flag; nothing is written to the views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Claims every variable id and drops the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
