/*
 * Concrete binding for activity_news_details. mapBindings fills a six-slot array from the view
 * tree, and the constructor passes those views to the abstract base. The remaining overrides keep
 * one dirty flag that marks whether the scheduled rebind has run. With no variables or observed
 * fields, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorberex.beautifultv.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 hold the id-tagged views. Slot 0 is left for the layout's root, which here
        // is the LinearLayout stored as bottomBar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mContainer, 2);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 3);
        sViewsWithIds.put(R.id.mCommentbar, 4);
        sViewsWithIds.put(R.id.mEmptyView, 5);
    }

    public ActivityNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base is the count of observed fields, matching onFieldChange, which
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.lorberex.beautifultv.mvp.ui.widget.CommentBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // bottomBar is bindings[0], the root. This line clears the tag mapBindings matched the
        // root by, before setRootTag attaches this binding to root.
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. hasPendingBindings then reports true until
        // executeBindings sets the flag to zero.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are still pending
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
        boolean variableSet = true;
        return variableSet;
    }

    // nothing to bind, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
