/*
 * Looks up the views of a video news layout once, when the binding is built, and hands them to
 * NewsVideoBinding. The public constructor has mapBindings fill a sixteen-slot array from the id
 * table, and the private one casts each slot into the superclass. A single dirty flag, guarded by
 * the instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings. The
 * constructor sets it, a rebind clears it, and nothing else changes because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

/**
 * Concrete binding for NewsVideoBinding. It maps fifteen ids to slots and passes the views
 * through, with no variables or expressions.
 */
public class NewsVideoBindingImpl extends NewsVideoBinding {

    /**
     * No included layouts, so null is passed to mapBindings and only the id table decides the
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. It is built once in the static block and
     * read by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay unique and below the count given to mapBindings (16). Slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mContainerVideoPlayer, 2);
        sViewsWithIds.put(R.id.mVideoPlayer, 3);
        sViewsWithIds.put(R.id.mImage, 4);
        sViewsWithIds.put(R.id.mBack, 5);
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mShare, 7);
        sViewsWithIds.put(R.id.mTabContainer, 8);
        sViewsWithIds.put(R.id.mTabLayout, 9);
        sViewsWithIds.put(R.id.divider9, 10);
        sViewsWithIds.put(R.id.mViewPager, 11);
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
        sViewsWithIds.put(R.id.mCommentbar, 14);
        sViewsWithIds.put(R.id.mEmptyView, 15);
    }

    public NewsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen ids at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in NewsVideoBinding's constructor order, not slot order. Each must match
        // the view type in the layout or construction fails with ClassCastException; for example,
        // slot 3 (R.id.mVideoPlayer) must be a VideoPlayer and slot 0 a FrameLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lorberex.beautifultv.mvp.ui.widget.CommentBar) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the plain tag on bottom once mapping has found the view, since the tag is no
        // longer needed.
        this.bottom.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks the binding dirty and posts a rebind. Since executeBindings touches no view, the
        // rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the rebind is scheduled without holding this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the field
            // initializer and invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so no change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only effect of a rebind. The next invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
