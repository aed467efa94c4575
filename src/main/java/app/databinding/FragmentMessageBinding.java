/*
 * Wraps the fragment_message layout, which exposes just two views: a RecyclerView and the
 * SwipeRefreshLayout around it. The static factories either inflate the layout with
 * ViewDataBinding.inflateInternal or attach to an existing root with the base bind helper, and
 * then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * The list gets no adapter or layout manager here; the caller sets both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the two views are stored. The root and the component are kept by the base class through
     * super.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView,
                                     SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is a detached view tree.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // A fragment can pass its container here with attach false, so it gets the parent's layout
        // params without adding the view twice.
        return inflateWithGroupAndComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object activity) {
        return (FragmentMessageBinding) inflateInternal(inflater, R.layout.fragment_message, viewGroup, attach, activity);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object activity) {
        // The cast narrows the ViewDataBinding returned by inflateInternal to this type.
        return (FragmentMessageBinding) inflateInternal(inflater, R.layout.fragment_message, null, false, activity);
    }

    /**
     * root must come from fragment_message.
     */
    public static FragmentMessageBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bindWithComponent(@NonNull View root, @Nullable Object activity) {
        return (FragmentMessageBinding) bind(activity, root, R.layout.fragment_message);
    }
}
