/*
 * Concrete binding for activity_radio_with_tv: it finds its seven id-tagged views in one pass and
 * keeps a single dirty flag. mapBindings returns an eight-slot array, with the root in slot 0 and
 * each view in the slot sViewsWithIds assigns. The private constructor casts each slot to the
 * superclass parameter it feeds. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ActivityRadioWithTvBindingImpl extends ActivityRadioWithTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are keyed by view id, and some ids differ from the field names. For example,
        // R.id.mContainer lands in slot 1 and becomes container, R.id.mVideoPlayer in slot 3
        // becomes talmeRexPlayer, and R.id.mEmptyView in slot 7 becomes emptyView.
        sViewsWithIds.put(R.id.mContainer, 1);
        sViewsWithIds.put(R.id.album_cover, 2);
        sViewsWithIds.put(R.id.mVideoPlayer, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.mEmptyView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityRadioWithTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRadioWithTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[7]
            , (com.jalmefen.taldarel.TalmeRexPlayer) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[5]
            , (com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 is the root view, held separately because the superclass has no field for it. The
        // cast requires the root to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, in line with the zero local field count passed to the
        // superclass.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
