/*
 * Exposes the views of the fragment_push layout, a RecyclerView and a SwipeRefreshLayout, as
 * public final fields. Static factories either bind an inflated tree or inflate the layout. The
 * short overloads fill in DataBindingUtil's default component and delegate to deprecated
 * overloads. Those pass the fragment_push layout id to the base class's bind or inflateInternal
 * and cast the result to this type. Both fields are assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PushFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount sets the size of the base class's table of observed fields; the views
     * arrive already found by a subclass.
     */
    public PushFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The view must be the root of fragment_push,
     * or the cast fails.
     */
    public static PushFragmentBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PushFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        return (PushFragmentBinding)bind(component, view, com.lorberex.beautifultv.R.layout.fragment_push);
    }

    @NonNull
    public static PushFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root
        // stays detached.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PushFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PushFragmentBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.fragment_push, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PushFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's layout_* attributes stay unapplied until it is
        // added to a container.
        return (PushFragmentBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.fragment_push, (ViewGroup)null, false, component);
    }
}
