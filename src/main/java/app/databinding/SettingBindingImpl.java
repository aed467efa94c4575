/*
 * Maps the views of an inflated activity_setting tree into SettingBinding. mapBindings fills a
 * four-slot array: slot 0 is the root LinearLayout, and the id table places toolbar,
 * mGroupListView and mLoginOut in slots 1 to 3. The constructor casts them, clears the root's tag,
 * stores the binding on the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class SettingBindingImpl extends SettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        SettingBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.toolbar, 1);
        SettingBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mGroupListView, 2);
        SettingBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mLoginOut, 3);
    }

    public SettingBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View root) {
        // The count 4 is the largest slot, 3, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, SettingBindingImpl.sIncludes, SettingBindingImpl.sViewsWithIds));
    }

    private SettingBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Example: mLoginOut in slot 3 is cast to FrameLayout and becomes loginOutContainer; any
        // other view type there throws ClassCastException.
        super(bindingComponent, root, 0, (QMUIGroupListView) array[2], (FrameLayout) array[3], (View) array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag((Object)null);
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
        // Runs after the lock is released and asks the base class to schedule executeBindings.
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
