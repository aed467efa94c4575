/*
 * Binds CommentFragment's three view fields to views found in its inflated root, and clears them
 * again on unbind. The constructor looks up each id and casts the view to the field's type. unbind
 * drops the fragment reference first, so a second call throws instead of running again.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.ui.widget.CommentBar;

public class CommentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind. unbind uses this to detect a
     * repeated call.
     */
    private CommentFragment commentFragment;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment commentFragment, View view) {
        this.commentFragment = commentFragment;

        // findRequiredViewAsType throws if the id is missing from the view or has a different
        // type. The quoted field description is used in its error message.
        commentFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        commentFragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        commentFragment.mCommentBar = Utils.findRequiredViewAsType(view, R.id.mCommentBar, "field 'mCommentBar'", CommentBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment commentFragment = this.commentFragment;
        if (commentFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are reset, so any later unbind fails the null
        // check above.
        this.commentFragment = null;

        commentFragment.mRecyclerView = null;
        commentFragment.mSwipeRefreshLayout = null;
        commentFragment.mCommentBar = null;
    }
}
