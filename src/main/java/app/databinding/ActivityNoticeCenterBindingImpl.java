/*
 * Concrete binding for activity_notice_center that resolves its root and four id-bearing views,
 * stores them in the base class fields and keeps a single dirty flag. With no expressions to
 * evaluate, a rebind only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ActivityNoticeCenterBindingImpl extends ActivityNoticeCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array.
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTabContainer, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.divider9, 3);
    sViewsWithIds.put(R.id.mViewPager, 4);
  }

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1;

  public ActivityNoticeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 5 covers index 0 for the root LinearLayout plus indices 1 to 4 from the id table,
    // so bindings[4] is the view with id mViewPager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNoticeCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 (divider9) goes first because the base constructor lists divider9 first; tabs, the
    // QMUITabSegment, comes from index 2.
    super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[1], (ViewPager) bindings[4], (QMUITabSegment) bindings[2]);
    this.root = (LinearLayout) bindings[0];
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
    // Setting the flag before requestRebind means hasPendingBindings returns true until
    // executeBindings runs.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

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
