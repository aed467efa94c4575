/*
 * Connects AtlasActivity's mSave view to onViewClicked through a debouncing click listener,
 * looking the view up under the window's decor view or a given root. unbind drops the listener and
 * both references, and a second unbind throws.
 */
package com.lorberex.beautifultv.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorberex.beautifultv.R;

public class AtlasActivity_ViewBinding implements Unbinder {
  private AtlasActivity target;

  private View saveView;

  @UiThread
  public AtlasActivity_ViewBinding(AtlasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtlasActivity_ViewBinding(final AtlasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no mSave view, and the message names the bound
    // method.
    view = Utils.findRequiredView(source, R.id.mSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasActivity target = this.target;
    // The target being null marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
