/*
 * Collects thirteen views of a video page layout and hands them to VodPackContentBinding. They
 * include an HxyVideoPlayer, a ViewPager, a VodPayBar, a QMUITabSegment, a QMUIEmptyView, and
 * several frames and image views. The public constructor has mapBindings walk the layout into a
 * thirteen-slot array, taking slots 2 to 12 from the id table. The private constructor casts each
 * slot, clears the tags on contentFrame and playerFrame, attaches the binding to the root and
 * calls invalidateAll. A rebind then only resets the dirty flag, which the instance lock guards.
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
 * Binding for a layout with no variables. mDirtyFlags only records whether a rebind is pending.
 */
public class VodPackContentBindingImpl extends VodPackContentBinding {

    /**
     * Null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index. It is filled once in the static block and shared by all
     * instances.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a slot in the bindings array the constructor receives. Slots 0 and
        // 1 have no id entry here; they are cast from the same array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.mVideoPlayer, 3);
        sViewsWithIds.put(R.id.mBack, 4);
        sViewsWithIds.put(R.id.mCollection, 5);
        sViewsWithIds.put(R.id.mShare, 6);
        sViewsWithIds.put(R.id.mTabContainer, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.divider9, 9);
        sViewsWithIds.put(R.id.mViewPager, 10);
        sViewsWithIds.put(R.id.mVodPayBar, 11);
        sViewsWithIds.put(R.id.mEmptyView, 12);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the field initializer until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the lock is released, so the rebind is not scheduled while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is touched; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = -1;

    public VodPackContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 to 12. A view at index 13 would
        // need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VodPackContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the superclass parameter order. Several share a type, so
        // a swapped argument still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorberex.beautifultv.mvp.ui.widget.HxyVideoPlayer) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.lorberex.beautifultv.mvp.ui.widget.VodPayBar) bindings[11]
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[8]
            );
        // Clears the tags that identified these two views during mapping.
        this.contentFrame.setTag(null);
        this.playerFrame.setTag(null);
        // Attaches this binding to the root view so it can be fetched from there.
        setRootTag(root);
        // The field initializer (-1) has already run, so this sets the starting value to 1 and the
        // first Z call returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id returns true and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change ever triggers a rebind.
        return false;
    }

}
