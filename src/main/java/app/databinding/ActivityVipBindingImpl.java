/*
 * Concrete binding for activity_vip: one call to mapBindings finds the CoordinatorLayout root and
 * thirteen id-tagged views, and the private constructor casts them into the superclass fields. A
 * single dirty flag records whether a rebind is pending. invalidateAll, hasPendingBindings and
 * executeBindings read and write mDirtyFlags under the object's lock. The flag therefore moves
 * from all ones to 1 during construction and to 0 once executeBindings runs. setVariable and
 * onFieldChange keep no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 with slot 0 reserved for the root, which is why
        // mapBindings gets an array size of 14. For example, R.id.collapsing_topbar_layout in slot
        // 1 becomes the collapsingTopBarLayout field.
        sViewsWithIds.put(R.id.collapsing_topbar_layout, 1);
        sViewsWithIds.put(R.id.mVipBg, 2);
        sViewsWithIds.put(R.id.mHead, 3);
        sViewsWithIds.put(R.id.mGrade, 4);
        sViewsWithIds.put(R.id.mName, 5);
        sViewsWithIds.put(R.id.mDes, 6);
        sViewsWithIds.put(R.id.mContainer, 7);
        sViewsWithIds.put(R.id.BuyVip1, 8);
        sViewsWithIds.put(R.id.BuyVip2, 9);
        sViewsWithIds.put(R.id.BuyVip3, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.mToolbar, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: BuyVip1 to BuyVip3 come
        // from slots 8 to 10, while mVipBg, the last argument, comes from slot 2. Each cast throws
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
            , (com.lorberex.beautifultv.mvp.ui.widget.BuyVipView) bindings[8]
            , (com.lorberex.beautifultv.mvp.ui.widget.BuyVipView) bindings[9]
            , (com.lorberex.beautifultv.mvp.ui.widget.BuyVipView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
