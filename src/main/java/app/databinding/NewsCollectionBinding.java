/*
 * Exposes the views of the activity_news_collection layout as public final fields: a refreshable
 * swipe list, an empty view, and delete and cancel buttons. bindView overloads wrap an already
 * inflated tree, and inflateView overloads inflate the layout. The short forms use
 * DataBindingUtil's default component and delegate to deprecated forms, which pass the layout id
 * to the base class and cast the result. NewsCollectionBindingImpl supplies all nine views through
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class NewsCollectionBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * This is not the layout root: NewsCollectionBindingImpl fills it from slot 6, the view with
     * id mButtons.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Comes from the view with id mCancel, slot 9.
     */
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * Comes from the view with id mDelete, slot 8.
     */
    @NonNull
    public final MaterialButton deleteButton;
    /**
     * Comes from the view with id mEmpty, slot 2, and is typed as a plain View.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View toolbar;
    /**
     * Comes from the view with id view3, slot 7.
     */
    @NonNull
    public final View view3;

    /**
     * _localFieldCount sets the size of the base class's observed-field table;
     * NewsCollectionBindingImpl passes 0.
     */
    public NewsCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ConstraintLayout rootLayout, MaterialButton cancelButton, MaterialButton deleteButton, View emptyView, SwipeRecyclerView swipeRecyclerView, SwipeRefreshLayout swipeRefreshLayout, View toolbar, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.swipeRecyclerView = swipeRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.view3 = view3;
    }

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The view must be the root of
     * activity_news_collection.
     */
    public static NewsCollectionBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsCollectionBinding bindView(@NonNull View view, @Nullable Object component) {
        return (NewsCollectionBinding)bind(component, view, com.lorberex.beautifultv.R.layout.activity_news_collection);
    }

    @NonNull
    public static NewsCollectionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsCollectionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsCollectionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsCollectionBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_news_collection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewsCollectionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_* attributes are not applied until a caller adds it to
        // a container.
        return (NewsCollectionBinding)inflateInternal(inflater, com.lorberex.beautifultv.R.layout.activity_news_collection, (ViewGroup)null, false, component);
    }
}
