/*
 * Renders a Tangram cell as a horizontally scrolling RecyclerView row built from the cell's
 * "items" JSON string. On each non-empty bind, postBindView creates a new list, adapter,
 * horizontal LinearLayoutManager and divider decoration. The first item decides one item type and
 * one divider drawable for the whole row. The decoration is kept in a field so postUnBindView can
 * remove it, which stops dividers from piling up when the recycled view is bound again. Item
 * clicks open the item through SampleClickSupport.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.HorizontalScrollViewItem;
import com.lorberex.beautifultv.mvp.ui.adapter.HorizontalScrollViewAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollView extends LinearLayout implements ITangramViewLifeCycle {
  private RecyclerView mRecyclerView;
  private HorizontalScrollViewAdapter adapter;
  /**
   * Shared between bind and unbind, and replaced on each non-empty bind.
   */
  private DividerItemDecoration itemDecoration;

  public HorizontalScrollView(@NonNull Context context) {
    this(context, null);
  }

  public HorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public HorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    HorizontalScrollView.inflate(getContext(), R.layout.layout_tab_widget, this);
    mRecyclerView = findViewById(R.id.mRecyclerView);
  }

  @Override
  public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {

  }

  @Override
  public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    List<HorizontalScrollViewItem> lists = new ArrayList<>();
    // optString returns the array as JSON text; Gson parses it through a TypeToken so the generic
    // element type is kept despite erasure.
    lists.addAll(GsonUtils.fromJson(cell.extras.optString("items"),new com.google.gson.reflect.TypeToken<ArrayList<HorizontalScrollViewItem>>(){}.getType()));
    // An empty row skips all setup and leaves the previous adapter and decoration in place.
    if (lists.size() > 0) {
      itemDecoration = new DividerItemDecoration(getContext(), LinearLayout.HORIZONTAL);
      // the type of the first item decides the item type and divider for the whole row
      int itemType = 2;
      // For example, a first item of type "312" gives every item type 2 and the tab divider, while
      // an unknown type gives 0 and keeps DividerItemDecoration's default drawable taken from the
      // theme.
      switch (lists.get(0).getType()) {
        case "311":
          itemType = 1;
          itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_square));
          break;
        case "312":
          itemType = 2;
          itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_tab));
          break;
        case "313":
          itemType = 3;
          itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical));
          break;
        default:
          itemType = 0;
          break;
      }

      // Every item gets the same type, so the adapter renders the row uniformly even when later
      // items carry a different type string.
      for (HorizontalScrollViewItem item : lists) {
        item.setItemType(itemType);
      }

      adapter = new HorizontalScrollViewAdapter();
      LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
      mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      mRecyclerView.setLayoutManager(mLayoutManager);
      mRecyclerView.setAdapter(adapter);
      mRecyclerView.addItemDecoration(itemDecoration);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // The clicked item is cast to Article before launching, so list entries must be Article
          // instances at runtime.
          SampleClickSupport.launch(getContext(), ((Article) adapter.getItem(position)));
        }
      });
      // Data is set last, after the listener and decoration, so the first layout pass already has
      // both.
      adapter.setNewData(lists);
    }
  }

  @Override
  public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
    // Removes the decoration added by the latest bind; without this, each rebind would add one
    // more divider to the same RecyclerView.
    mRecyclerView.removeItemDecoration(itemDecoration);
  }
}
