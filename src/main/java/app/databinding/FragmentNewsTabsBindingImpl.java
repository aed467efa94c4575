/*
 * Builds the fragment_news_tabs binding by having mapBindings fill an 11-slot array and then
 * passing every slot, 0 through 10, to a parent field. The root is tagged and marks itself dirty
 * on construction. Afterwards only a dirty flag is tracked, and executeBindings just resets it,
 * since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class FragmentNewsTabsBindingImpl extends FragmentNewsTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no id entry; mapBindings locates it by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIv, 1);
        sViewsWithIds.put(R.id.mTopbar, 2);
        sViewsWithIds.put(R.id.mWeather, 3);
        sViewsWithIds.put(R.id.mLauncher, 4);
        sViewsWithIds.put(R.id.mMenu, 5);
        sViewsWithIds.put(R.id.mCircle, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    public FragmentNewsTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots by id: image gets slot 1 (R.id.mIv), weatherLayout slot 2
        // (R.id.mTopbar), weatherText slot 3 (R.id.mWeather), topBar slot 4 (R.id.mLauncher),
        // backButton slot 6 (R.id.mCircle) and circleImage slot 7 (R.id.search).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITabSegment) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tag used to put this view in slot 0.
        this.launcherLayout.setTag(null);
        // Registers the binding on root, so a later lookup from that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; 1 is the only flag used here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any variableId, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing else is evaluated or written to views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
