/*
 * Maps the views of an inflated activity_web_view2 tree into WebView2Binding. mapBindings fills a
 * six-slot array: slot 0 is the root LinearLayout, passed straight through as rootLayout. The id
 * table places toolbar, back, finish, title and share in slots 1 to 5. After the casts the
 * constructor clears the root's tag, stores the binding on the root and requests a first pass.
 * executeBindings binds nothing and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public class WebView2BindingImpl extends WebView2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        WebView2BindingImpl.sViewsWithIds.put(R.id.toolbar, 1);
        WebView2BindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.back, 2);
        WebView2BindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.finish, 3);
        // Example: title goes to slot 4, which the constructor casts to TextView for titleText.
        WebView2BindingImpl.sViewsWithIds.put(butterknife.R.id.title, 4);
        WebView2BindingImpl.sViewsWithIds.put(com.lorberex.beautifultv.R.id.share, 5);
    }

    public WebView2BindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View root) {
        // The count 6 is the largest slot, 5, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, WebView2BindingImpl.sIncludes, WebView2BindingImpl.sViewsWithIds));
    }

    private WebView2BindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (ImageView) array[2], (LinearLayout) array[0], (ImageView) array[3], (ImageView) array[5], (TextView) array[4], (Toolbar) array[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0, the root, so this clears the tag mapBindings read on it.
        this.rootLayout.setTag((Object)null);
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
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
