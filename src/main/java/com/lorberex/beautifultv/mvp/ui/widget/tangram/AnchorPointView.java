/*
 * Shows a Tangram cell's anchor articles as a two-column grid and reports taps back to the cell.
 * The constructors inflate the layout and find the RecyclerView. cellInited builds the adapter,
 * grid and spacing decoration, so it has to run before postBindView, which parses the cell's
 * "anchors" JSON into the adapter and restores the last tapped item. postUnBindView takes the
 * decoration off again.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.adapter.AnchorPointAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.AnchorItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

public class AnchorPointView extends LinearLayout implements ITangramViewLifeCycle {
    private RecyclerView mRecyclerView;
    private AnchorPointAdapter pointAdapter;
    private List<Article> items;
    private AnchorItemDecoration itemDecoration;
    /**
     * Anchor id of the last tapped item, kept on the view so a rebind with fresh data can
     * re-highlight it.
     */
    private String checkId;

    public AnchorPointView(Context context) {
        this(context, null);
    }

    public AnchorPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AnchorPointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_tab_widget, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    }

    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // The spacing is 12dp converted to pixels, and a new decoration is added on every
        // cellInited.
        itemDecoration = new AnchorItemDecoration(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 12.0F));
        pointAdapter = new AnchorPointAdapter();
        mRecyclerView.setAdapter(pointAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(itemDecoration);
        pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Article article = pointAdapter.getItem(position);
                pointAdapter.setSelectedId(article.getMaoDianId());
                // The article is put on the clicked view's tag before cell.onClick, so the cell's
                // click handling can read which anchor was chosen from the view it receives.
                view.setTag(article);
                cell.onClick(view);
                checkId = article.getMaoDianId();
            }
        });
    }

    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        Type type = new com.google.gson.reflect.TypeToken<List<Article>>() {
        }.getType();
        // The "anchors" extra is a JSON array string, deserialised through a TypeToken so the list
        // keeps Article as its element type.
        items = GsonUtils.fromJson(cell.extras.optString("anchors"), type);
        pointAdapter.setNewData(items);
        if (!TextUtils.isEmpty(checkId)) {
            // Applied after setNewData so the highlight follows the remembered tap on the new
            // list.
            pointAdapter.setSelectedId(checkId);
        }
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {
        // Pairs with the addItemDecoration in cellInited, so spacing does not stack up when the
        // view is initialised again.
        mRecyclerView.removeItemDecoration(itemDecoration);
    }
}
