/*
 * Exposes the views of the activity_account_security layout as public final fields. Static
 * factories either bind an already inflated tree (bindView) or inflate the layout (inflateView).
 * Each short overload fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes the layout id to the base class's bind or inflateInternal and
 * casts the result. The concrete subclass finds the views and handles rebinding, and the fields
 * are assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class AccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final QMUIGroupListView groupListView;
    @NonNull
    public final View toolbar;

    /**
     * _localFieldCount sets the size of the base class's table of observed fields;
     * AccountSecurityBindingImpl passes 0.
     */
    public AccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIGroupListView groupListView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
        this.toolbar = toolbar;
    }

    /**
     * Takes its component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast in the overload below holds only when the
     * view is the root of activity_account_security.
     */
    public static AccountSecurityBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecurityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built over the view, and the cast relies on that
        // class extending AccountSecurityBinding.
        return (AccountSecurityBinding)bind(component, view, com.lorberex.beautifultv.R.layout.activity_account_security);
    }

    @NonNull
    public static AccountSecurityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return (AccountSecurityBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_account_security, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root
        // element until a caller adds the view to a container.
        return (AccountSecurityBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_account_security, (ViewGroup)null, false, component);
    }
}
