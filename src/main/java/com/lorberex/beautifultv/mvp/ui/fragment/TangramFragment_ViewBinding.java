/*
 * ButterKnife finds this binder by TangramFragment's class name. The constructor looks up the
 * RecyclerView and the SwipeRefreshLayout in the inflated view and stores them in the fragment,
 * and unbind nulls them again.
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

public class TangramFragment_ViewBinding implements Unbinder {
  private TangramFragment target;

  @UiThread
  public TangramFragment_ViewBinding(TangramFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangramFragment target = this.target;
    // Because the first call cleared target, a second unbind throws. Nulling the fields then drops
    // the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
