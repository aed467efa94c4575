/*
 * Holds typed references to the nine views of activity_news_history: a header, two material
 * buttons with a separator, a swipeable list inside a pull-to-refresh layout, and empty and
 * loading views. Static factories inflate that layout or bind an existing view, using
 * DataBindingUtil's default component when the caller gives none, then cast the library's result
 * to this class. The fields are final and set only by the constructor, in the order its parameters
 * list them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorberex.beautifultv.R;

public abstract class NewsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.view.View separatorView;
    /**
     * Typed as SwipeRecyclerView, so that class's own methods are reachable without a cast.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * emptyView and loadingView are plain View fields, so callers can only switch them through
     * View methods such as setVisibility.
     */
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View loadingView;

    /**
     * The view arguments must come in this order; firstButton and secondButton share a type, so
     * swapping them compiles but reverses which button each field refers to.
     */
    public NewsHistoryBinding(final Object bindingComponent, final View root, final int localFieldCount
          , final android.view.View headerView
          , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
          , final com.google.android.material.button.MaterialButton firstButton
          , final com.google.android.material.button.MaterialButton secondButton
          , final android.view.View separatorView
          , final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
          , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
          , final android.view.View emptyView
          , final android.view.View loadingView
    ) {
        super(bindingComponent, root, localFieldCount);
          this.headerView = headerView;
          this.rootLayout = rootLayout;
          this.firstButton = firstButton;
          this.secondButton = secondButton;
          this.separatorView = separatorView;
          this.recyclerView = recyclerView;
          this.refreshLayout = refreshLayout;
          this.emptyView = emptyView;
          this.loadingView = loadingView;
    }

    @NonNull
    public static NewsHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached and gets no container layout params,
        // so the caller must attach getRoot().
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsHistoryBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsHistoryBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (NewsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_history, null, false, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static NewsHistoryBinding inflateViewIntoWith(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is added to root only when root is non-null and attachToRoot is true;
        // otherwise the caller attaches it.
        return (NewsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_history, root, attachToRoot, bindingComponent);
    }

    public static NewsHistoryBinding bindView(@NonNull View view) {
      return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsHistoryBinding bindViewWith(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Use only on a view inflated from activity_news_history, since the binding is cast to
        // this class.
        return (NewsHistoryBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_news_history);
    }
}
