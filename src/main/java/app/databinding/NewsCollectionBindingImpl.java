/*
 * Maps the views of an inflated activity_news_collection tree into NewsCollectionBinding.
 * mapBindings fills a ten-slot array in which slot 0 is the root ConstraintLayout, and the static
 * id table places the nine named views in slots 1 to 9. The private constructor then casts each
 * slot to its field type. After clearing the root's tag and registering the binding on the root,
 * it calls invalidateAll, which sets mDirtyFlags and requests a pass. executeBindings binds
 * nothing and just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;
import com.google.android.material.button.MaterialButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewsCollectionBindingImpl extends NewsCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        NewsCollectionBindingImpl.sViewsWithIds.put(R.id.toolbar, 1);
        // Example: id mEmpty goes to slot 2, which the constructor passes as emptyView.
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mEmpty, 2);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.divider, 3);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mSwipeRefreshLayout, 4);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mSwipeRecyclerView, 5);
        // Slot 6 becomes the rootLayout field, even though the root view itself is slot 0.
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mButtons, 6);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.view3, 7);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mDelete, 8);
        NewsCollectionBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mCancel, 9);
    }

    public NewsCollectionBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View root) {
        // The count 10 is the largest slot, 9, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, NewsCollectionBindingImpl.sIncludes, NewsCollectionBindingImpl.sViewsWithIds));
    }

    private NewsCollectionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow NewsCollectionBinding's parameter order, not slot order: slot 3
        // (divider) comes first, then slots 6, 9, 8, 2, 5, 4, 1 and 7.
        super(bindingComponent, root, 0, (View) array[3], (ConstraintLayout) array[6], (MaterialButton) array[9], (MaterialButton) array[8], (View) array[2], (SwipeRecyclerView) array[5], (SwipeRefreshLayout) array[4], (View) array[1], (View) array[7]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and reports it handled without storing the value.
        return true;
    }
}
