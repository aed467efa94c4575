/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id in the inflated view and
 * assigns them to its public fields. unbind clears them and the target again.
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

public class LiveDetailListFragment_ViewBinding implements Unbinder {
    private LiveDetailListFragment target;

    @UiThread
    public LiveDetailListFragment_ViewBinding(LiveDetailListFragment target, View source) {
        this.target = target;
        // A required lookup fails at bind time if the id is missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDetailListFragment target = this.target;
        // A second unbind throws, because target is set to null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
