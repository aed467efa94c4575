/*
 * A static divider cell for Tangram layouts: each constructor inflates item_divider and keeps a
 * reference to its divider1 view, and no cell data is ever read. All three lifecycle callbacks are
 * empty, so the view looks the same for every cell and needs no cleanup on unbind.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

public class ItemDivider extends FrameLayout implements ITangramViewLifeCycle {
  private View divider;

  public ItemDivider(@NonNull Context context) {
    this(context, null);
  }

  public ItemDivider(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemDivider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ItemDivider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    FrameLayout.inflate(getContext(), R.layout.item_divider, this);
    divider = findViewById(R.id.divider1);
  }

  /**
   * No click listener is taken from the cell here, unlike the content cells that pass the cell to
   * setOnClickListener.
   */
  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }

  @Override
  public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }
}
