/*
 * ButterKnife finds this binder by the fragment's class name. The constructor looks up both
 * TextViews in the inflated view and writes them into the fragment's fields, and unbind nulls
 * those fields again.
 */
package com.lorberex.beautifultv.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberex.beautifultv.R;

public class SubscribeDetailsFragment_ViewBinding implements Unbinder {
  private SubscribeDetailsFragment target;

  @UiThread
  public SubscribeDetailsFragment_ViewBinding(SubscribeDetailsFragment target, View source) {
    this.target = target;

    // Both ids are required, so a layout that lacks either one makes the lookup throw.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeDetailsFragment target = this.target;
    // Because the first unbind cleared target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.describe = null;
  }
}
