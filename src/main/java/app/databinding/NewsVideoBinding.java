package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.ixnevex.cloud.ijkplayersdk.video.VideoPlayer;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of activity_news_video. All fields are final, and a subclass supplies them once
 * through the constructor.
 */
public abstract class NewsVideoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final CommentBar commentbar;

    @NonNull
    public final FrameLayout coordinatorLayout;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final RecyclerView rvRelated;

    @NonNull
    public final FrameLayout bottom;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final TextView title;

    @NonNull
    public final VideoPlayer videoPlayer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View toolbar;

    /**
     * The parameter order is the contract with the subclass, which passes views by position.
     * Several parameters share a type: back and share, coordinatorLayout and bottom, divider and
     * toolbar. Swapping within one of those pairs still compiles but binds the wrong view.
     */
    public NewsVideoBinding(Object bindingComponent, View root, int localFieldCount, View divider, AppCompatImageView back, CommentBar commentbar, FrameLayout coordinatorLayout, QMUIEmptyView emptyView, ImageView thumb, RecyclerView rvRelated, FrameLayout bottom, AppCompatImageView share, SwipeRefreshLayout swipeRefreshLayout, LinearLayout container, QMUITabSegment tabSegment, TextView title, VideoPlayer videoPlayer, ViewPager viewPager, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.back = back;
        this.commentbar = commentbar;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.thumb = thumb;
        this.rvRelated = rvRelated;
        this.bottom = bottom;
        this.share = share;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.container = container;
        this.tabSegment = tabSegment;
        this.title = title;
        this.videoPlayer = videoPlayer;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    /**
     * The view must be the root of activity_news_video. It is bound with the default component.
     */
    public static NewsVideoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because the component is passed explicitly; bind covers the common case.
     */
    @Deprecated
    public static NewsVideoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_news_video);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static NewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides the layout params. With attachToRoot true, the inflated layout is added to it.
     */
    @NonNull
    public static NewsVideoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because of the explicit component; inflateAttached uses the default.
     */
    @Deprecated
    @NonNull
    public static NewsVideoBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NewsVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root's layout params are not resolved against a container.
        return (NewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_video, null, false, bindingComponent);
    }
}
