/*
 * Holds typed references to the views of the news video layout. These include a video player, a
 * cover image, a tab strip with a view pager, a refreshable list, an empty-state view and a
 * comment bar. Instances come from binding an existing view tree or from inflating
 * R.layout.activity_news_video. The public entry points pass DataBindingUtil's default component
 * to deprecated variants, which call ViewDataBinding.bind or inflateInternal and cast the result.
 * A subclass supplies all sixteen views once, by position, through the constructor.
 */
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

public abstract class NewsVideoBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and marked non-null, so holders read it directly and it
     * cannot be replaced after construction.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final CommentBar commentBar;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout bottom;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final TextView titleText;

    /**
     * The VideoPlayer is held like any other view. Its playback lifecycle is driven by whoever
     * owns this binding, not by the binding.
     */
    @NonNull
    public final VideoPlayer videoPlayer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View bottomDivider;

    /**
     * The parameter order is the contract with the subclass, which passes views by position.
     * Several parameters share a type: backButton and shareButton, topContainer and bottom, divider and
     * bottomDivider. Swapping within one of those pairs still compiles but binds the wrong view.
     */
    public NewsVideoBinding(Object bindingComponent, View root, int localFieldCount, View divider, AppCompatImageView backButton, CommentBar commentBar, FrameLayout topContainer, QMUIEmptyView emptyView, ImageView coverImage, RecyclerView recyclerView, FrameLayout bottom, AppCompatImageView shareButton, SwipeRefreshLayout refreshLayout, LinearLayout contentLayout, QMUITabSegment tabSegment, TextView titleText, VideoPlayer videoPlayer, ViewPager viewPager, View bottomDivider) {
        // localFieldCount sizes the parent's table of observed fields. The subclass chooses it,
        // and it is 0 when nothing observable is bound.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.backButton = backButton;
        this.commentBar = commentBar;
        this.topContainer = topContainer;
        this.emptyView = emptyView;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.bottom = bottom;
        this.shareButton = shareButton;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tabSegment = tabSegment;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
        this.viewPager = viewPager;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The view must be the root of an inflated activity_news_video tree, because lookup is keyed
     * on that layout id.
     */
    public static NewsVideoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsVideoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to a NewsVideoBinding subclass. Binding a
        // view from another layout does not yield this type.
        return (NewsVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_news_video);
    }

    @NonNull
    public static NewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree, so the caller must add the root to a window or parent before
        // the views show.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsVideoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the top view. When attachToRoot is true, the inflated
        // tree is also added to root.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsVideoBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards the caller's root, attach flag and component unchanged, so the only fixed input
        // is the layout id.
        return (NewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NewsVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, which gives the detached result that
        // inflate returns. The XML layout params of the top view apply only once it gets a parent.
        return (NewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_video, null, false, bindingComponent);
    }
}
