/*
 * Supplies a spacer cell for Tangram pages: the view only inflates item_decoration_view and binds
 * no data. Two static helpers build the JSON for a cell of type "13". createDecoration wraps that
 * cell in a one-column container card, while createItemDecoration returns the bare cell object.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorberex.beautifultv.R;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemDecorationView extends FrameLayout implements ITangramViewLifeCycle {
  public ItemDecorationView(@NonNull Context context) {
    this(context, null);
  }

  public ItemDecorationView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemDecorationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public ItemDecorationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    ItemDecorationView.inflate(getContext(), R.layout.item_decoration_view, this);
  }

  /**
   * Result shape: {"type":"container-oneColumn","items":[{"type":"13"}]}. Each call builds a new
   * object, so callers may change it without affecting others.
   */
  public static JSONObject createDecoration() {
    JSONObject decoration = new JSONObject();
    try {
      decoration.put("type", "container-oneColumn");
      JSONArray items = new JSONArray();
      JSONObject item = new JSONObject();
      item.put("type", "13");
      items.put(item);
      decoration.put("items", items);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    return decoration;
  }

  public static JSONObject createItemDecoration() {
    // Result shape: {"type":"13"}, a new object on each call.
    JSONObject decoration = new JSONObject();
    try {
      // put declares JSONException; if it were thrown, the object would be returned without its
      // type.
      decoration.put("type", "13");
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    return decoration;
  }

  /**
   * The spacer has no data and no click handling, so all three lifecycle callbacks are empty.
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
