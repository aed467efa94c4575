/*
 * Finds the toolbar and group list inside an inflated activity_account_security tree and hands
 * them to AccountSecurityBinding. The public constructor runs mapBindings over the root to fill a
 * three-slot array: slot 0 is the root LinearLayout, and the id table picks slots 1 and 2. The
 * binding holds no variables or observed fields, so mDirtyFlags only records whether a binding
 * pass is still pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class AccountSecurityBindingImpl extends AccountSecurityBinding {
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
        // Example: the view with id toolbar fills slot 1 and becomes the toolbar field, and
        // mGroupListView fills slot 2.
        AccountSecurityBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.toolbar, 1);
        AccountSecurityBindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.mGroupListView, 2);
    }

    public AccountSecurityBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, AccountSecurityBindingImpl.sIncludes, AccountSecurityBindingImpl.sViewsWithIds));
    }

    private AccountSecurityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (QMUIGroupListView) array[2], (View) array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag((Object)null);
        // Stores this binding on the root so that later lookups on that view find it.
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }
}
