/*
 * Binds a list layout: a ConstraintLayout root with a toolbar view, a divider, a
 * SwipeRefreshLayout around a RecyclerView, and an empty state made of a QMUIEmptyView, an icon,
 * two text lines and a Group. The public constructor uses mapBindings to fill ten slots from
 * sViewsWithIds. The private constructor casts them into the parent's fields, keeps the root, tags
 * it and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share the
 * lock-guarded mDirtyFlags, and the variable and field hooks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MyUploadBindingImpl extends MyUploadBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root. The
        // constructor's casts read these same slot numbers, so both must change together.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.empty_text1, 4);
        sViewsWithIds.put(R.id.empty_text2, 5);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
        sViewsWithIds.put(R.id.mEmptyView, 8);
        sViewsWithIds.put(R.id.empty_group, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the highest slot here, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 (divider) comes
        // first and slot 1 (toolbar) last. empty_text1 and empty_text2 are both TextViews in slots
        // 4 and 5, so swapping their indices compiles but crosses the fields.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Group) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (QMUIEmptyView) bindings[8]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (View) bindings[1]
            );
        // The root ConstraintLayout goes in slot 0; its tag is cleared before setRootTag links
        // this binding to the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with a single bit and schedules the first rebind.
        invalidateAll();
    }
    /**
     * True while mDirtyFlags is non-zero, read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Resets the flags to the one bit in use, then asks for a rebind that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // The layout declares no variables or expressions, so a rebind only clears the dirty
        // flags.
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
