/*
 * Gives typed access to the list and its pull-to-refresh wrapper in fragment_broadcast, built
 * either by inflating that layout or by binding a view already inflated from it. Each public
 * factory without a component argument fills in DataBindingUtil's default component and delegates
 * to the matching ...With method, which does the inflation or binding and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class BroadcastBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Stores the two views handed over after the library has matched them in the layout; both
     * fields are final, so a different view tree needs a new binding.
     */
    public BroadcastBinding(final Object bindingComponent, final View root, final int localFieldCount
          , final androidx.recyclerview.widget.RecyclerView recyclerView
          , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
          this.recyclerView = recyclerView;
          this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static BroadcastBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent the root view is neither attached nor given a container's layout params;
        // add getRoot() to a parent afterwards.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BroadcastBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BroadcastBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (BroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static BroadcastBinding inflateViewIntoWith(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot only adds the view when root is non-null, as with LayoutInflater.
        return (BroadcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, bindingComponent);
    }

    public static BroadcastBinding bindView(@NonNull View view) {
      return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BroadcastBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view passed in must come from fragment_broadcast, because the returned binding is
        // cast to this class.
        return (BroadcastBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_broadcast);
    }
}
