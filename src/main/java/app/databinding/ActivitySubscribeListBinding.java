/*
 * Holds the views of the activity_subscribe_list layout: a back and an add image, a list inside a
 * pull-to-refresh container, and an image and text for the empty state. Both inflate paths pass
 * R.layout.activity_subscribe_list to ViewDataBinding.inflateInternal, and both bind paths pass it
 * to the base bind helper. Each call without a component supplies
 * DataBindingUtil.getDefaultComponent(). Callers then reach every child view through the final
 * fields set by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorberex.beautifultv.R;

public abstract class ActivitySubscribeListBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageAdd;
    /**
     * The RecyclerView gets no adapter or layout manager here; the caller must set both before it
     * shows rows.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh callbacks and the spinner state are left entirely to the caller; this class only
     * exposes the view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * imageEmpty and textEmpty are held alongside the list, so a caller can switch visibility
     * between them and the RecyclerView.
     */
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final TextView textEmpty;

    /**
     * Arguments are assigned in declaration order. Several share a type, so passing them in the
     * wrong order still compiles but binds the wrong views.
     */
    public ActivitySubscribeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View divider,
                                           ImageView imageBack,
                                           ImageView imageAdd,
                                           RecyclerView recyclerView,
                                           SwipeRefreshLayout swipeRefreshLayout,
                                           ConstraintLayout layoutRoot,
                                           ImageView imageEmpty,
                                           TextView textEmpty) {
        // _localFieldCount sizes the base class's tracking of observable local fields and must be
        // passed before anything else runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageBack = imageBack;
        this.imageAdd = imageAdd;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutRoot = layoutRoot;
        this.imageEmpty = imageEmpty;
        this.textEmpty = textEmpty;
    }

    @NonNull
    public static ActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubscribeListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // attach true adds the root to viewGroup; attach false uses viewGroup only for layout
        // params.
        return inflateWithGroupAndComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscribeListBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attach, @Nullable Object activity) {
        // The cast gives back this type instead of the base ViewDataBinding.
        return (ActivitySubscribeListBinding) inflateInternal(inflater, R.layout.activity_subscribe_list, viewGroup, attach, activity);
    }

    @Deprecated
    @NonNull
    public static ActivitySubscribeListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object activity) {
        return (ActivitySubscribeListBinding) inflateInternal(inflater, R.layout.activity_subscribe_list, null, false, activity);
    }

    /**
     * root must be the top view of an already inflated activity_subscribe_list.
     */
    public static ActivitySubscribeListBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscribeListBinding bindWithComponent(@NonNull View root, @Nullable Object activity) {
        return (ActivitySubscribeListBinding) bind(activity, root, R.layout.activity_subscribe_list);
    }
}
