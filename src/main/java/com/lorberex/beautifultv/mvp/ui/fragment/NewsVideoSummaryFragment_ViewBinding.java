/*
 * Wires the fragment's coordinator layout field from the inflated view when a binding is created.
 * It clears the field again on unbind, and this can be done only once.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberex.beautifultv.R;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;

public class NewsVideoSummaryFragment_ViewBinding implements Unbinder {
    private NewsVideoSummaryFragment target;

    @UiThread
    public NewsVideoSummaryFragment_ViewBinding(NewsVideoSummaryFragment target, View source) {
        this.target = target;

        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.mCoordinatorLayout, "field 'mCoordinatorLayout'", QMUIContinuousNestedScrollLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsVideoSummaryFragment target = this.target;
        // A second unbind throws, because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoordinatorLayout = null;

    }
}
