/*
 * Binds a layout whose LinearLayout root holds a toolbar with back, finish, title and share views,
 * a divider and a FrameLayout container. The public constructor has mapBindings fill eight slots
 * from sViewsWithIds. The private constructor casts them in the parent's order, tags the root and
 * calls invalidateAll. From then on, invalidateAll, hasPendingBindings and executeBindings share
 * the lock-guarded mDirtyFlags, and a rebind only zeroes it.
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
 * Binds the share toolbar layout onto FragmentWebViewBinding. The root is slot 0 and goes to the
 * superclass, so no mRoot field is kept here.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.finish, 3);
        // This id comes from another library's R class. The layout must use that same id, or
        // nothing fills slot 4 and it stays null.
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.mContainer, 7);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. Slot 0, the root LinearLayout, is
        // the fourth view argument rather than a field kept here. Three ImageViews (slots 2, 3 and
        // 5) sit among the arguments, so swapping two of their indices still compiles but crosses
        // the fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Clears the view tag after mapping, before the root is tagged with this binding.
        this.webContainer.setTag(null);
        setRootTag(root);

        // Sets the flag to 1 and schedules a rebind, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks bindings as pending. This flag starts at -1, so it is already non-zero
                // before the first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is non-zero, which holds from field initialisation through the first
     * executeBindings.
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

    /**
     * Reports any id as set without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this returns false and never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag. No view is written because the layout has no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
