/*
 * Binds a layout whose root is a SwipeRefreshLayout and hands it, with a RecyclerView found
 * beneath it, to the superclass. mapBindings fills a two-slot array, and the constructor casts the
 * slots, clears the root tag and tags the root with this binding. A long flag under the instance
 * lock marks pending work. invalidateAll sets it, executeBindings clears it, and there are no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

/**
 * The layout root is itself the SwipeRefreshLayout, so there is no separate rootLayout field.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView has an id here; the root fills slot 0.
    sViewsWithIds.put(R.id.mRecyclerView, 1);
  }

  /**
   * Starts at the default 0 until the constructor sets -1 right after super.
   */
  private long mDirtyFlags;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the root plus the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, reaches the superclass as its swipe-refresh view.
    super(bindingComponent, root, 0,  (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0] );
    // -1 marks bindings pending at once. invalidateAll then replaces it with 1.
    this.mDirtyFlags = -1;
    // Clears the mapping tag through the superclass field, because that field holds the same root
    // view.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the binding is fully built before a rebind is scheduled.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Called after the lock is released, with the flag already 1.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, binding only resets the flag.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
