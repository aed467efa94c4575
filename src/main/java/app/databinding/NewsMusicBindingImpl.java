/*
 * Binds a layout whose LinearLayout root holds a toolbar view, a QMUIContinuousNestedScrollLayout,
 * a CommentBar and a QMUIEmptyView. The public constructor fills a five-slot array with
 * mapBindings. The private constructor casts the slots into the parent's fields, keeps the root in
 * mboundView0, tags it and calls invalidateAll. mDirtyFlags starts at -1, is set to 1 by
 * invalidateAll, is read by hasPendingBindings and is zeroed by executeBindings, with each method
 * taking the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import androidx.databinding.DataBindingComponent;

/**
 * Only looks up views for this layout. There are no variables, so onFieldChange never asks for a
 * rebind.
 */
public class NewsMusicBindingImpl extends NewsMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to its slot. Slot 0 is the root, so the ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.mCoordinatorLayout, 2);
        viewsWithIds.put(R.id.mCommentbar, 3);
        viewsWithIds.put(R.id.mEmptyView, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NewsMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NewsMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so the slots appear out of order.
        // Changing either side alone puts views in the wrong fields or fails a cast.
        super(bindingComponent, root,0, (CommentBar) bindings[3], (QMUIContinuousNestedScrollLayout) bindings[2], (QMUIEmptyView) bindings[4], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. The rebind only clears the flag again.
        invalidateAll();
    }

    /**
     * True whenever mDirtyFlags is non-zero, so it stays true until the first executeBindings.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; any non-zero value means pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting under the lock keeps the write visible to hasPendingBindings on other threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports every id as set and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
