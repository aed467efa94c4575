/*
 * Binds a layout whose root ConstraintLayout is itself one of the superclass's views, together
 * with a ViewPager, three TextViews and a top bar view. The slot table tells mapBindings where
 * each id goes. The private constructor casts the slots in superclass order, clears the root tag
 * through the superclass field and tags the root with the binding. A single long flag under the
 * instance lock marks pending work, set by invalidateAll and cleared by executeBindings, with no
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Binding with no variables. The root ConstraintLayout in slot 0 is passed to the parent.
 */
public class AtlasBindingImpl extends AtlasBinding  {

    /**
     * Null means there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids in slots 1 to 5 plus the root at slot 0 give the size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar1, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
        sViewsWithIds.put(R.id.mDes, 3);
        sViewsWithIds.put(R.id.mIndicator, 4);
        sViewsWithIds.put(R.id.mSave, 5);
    }
    /**
     * With every bit set this equals -1. Any non-zero value makes hasPendingBindings true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AtlasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AtlasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: mDes 3, mIndicator 4, mSave 5, mViewPager 2, root
        // 0, toolbar1 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // rootLayout is assigned by super, so its tag can be cleared only after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the binding is fully built before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already 1.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so binding only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
