/*
 * Builds the activity_drama binding by having mapBindings collect the layout's views into a
 * 13-slot array once, then handing chosen slots to the parent's typed fields. After that it keeps
 * only a dirty flag, since it binds no variables and no observable fields. Construction clears the
 * lookup tag on slot 0, registers the binding on the root and marks it dirty. When executeBindings
 * later runs, it just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ActivityDramaBindingImpl extends ActivityDramaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 has no id
        // entry and is found from a view tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jess.arms.R.id.container, 2);
        sViewsWithIds.put(R.id.view_appbar, 3);
        sViewsWithIds.put(R.id.frame1, 4);
        sViewsWithIds.put(R.id.frame2, 5);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
        sViewsWithIds.put(R.id.mContainerVideoPlayer, 8);
        sViewsWithIds.put(R.id.mVideoPlayer, 9);
        sViewsWithIds.put(R.id.mShare, 10);
        sViewsWithIds.put(R.id.mCommentbar, 11);
        sViewsWithIds.put(R.id.mEmpty, 12);
    }

    public ActivityDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: toolbarLayout takes slot 0, divider takes slot 1 (id
        // R.id.toolbar) and coordinatorRoot takes slot 2 (the container id); the 0 is the local
        // field count.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lorberex.beautifultv.mvp.ui.widget.CommentBar) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImage) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer) bindings[9]
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.toolbarLayout.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; bit 1 is the only flag
                // used here.
                mDirtyFlags = 0x1L;
        }
        // Defers the work rather than calling executeBindings directly.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
