/*
 * Shows a horizontal row of tabs above a list of article titles, built from the tabItems of the
 * Article parsed from the cell's extras. On bind, the first tab is selected and its articles are
 * added as text rows. Tapping a tab moves the selection flag to it and rebuilds the rows from its
 * data items. Each row opens its article through SampleClickSupport and is reported to the
 * analytics helper. postUnBindView removes the divider and the rows, so the next bind starts from
 * an empty content area.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.TabItemEntity;
import com.lorberex.beautifultv.mvp.ui.adapter.TabWidgetAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.blankj.utilcode.util.GsonUtils;

public class TabWidgetView extends LinearLayout implements ITangramViewLifeCycle {

    private RecyclerView mRecyclerView;
    private LinearLayout mContentLayout;
    private TabWidgetAdapter tabWidgetAdapter;
    private DividerItemDecoration itemDecoration;

    public TabWidgetView(Context context) {
        this(context, null);

    }

    public TabWidgetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TabWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TabWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates layout_tab_widget into this view and makes the content area visible. The adapter
     * and divider are only created later, on each bind.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_tab_widget, this);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mContentLayout = findViewById(R.id.mContentLayout);
        mContentLayout.setVisibility(VISIBLE);
    }


    @Override
    public void cellInited(BaseCell cell) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void postBindView(BaseCell cell) {

        Article article = GsonUtils.fromJson(String.valueOf(cell.extras), Article.class);
        // A missing or empty tab list leaves the view untouched, with no adapter set.
        if (article.getTabItems() != null && !article.getTabItems().isEmpty()) {
            // Each bind makes a new adapter, layout manager and divider. The divider is kept in a
            // field because postUnBindView must remove that exact instance; RecyclerView keeps
            // every decoration added, so dividers would otherwise stack up across binds.
            tabWidgetAdapter = new TabWidgetAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_tab));
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(tabWidgetAdapter);
            mRecyclerView.addItemDecoration(itemDecoration);
            tabWidgetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selection is exclusive: every item's flag is rewritten so that only the
                    // tapped position is true, then the whole list is redrawn.
                    TabItemEntity tabItemEntity = tabWidgetAdapter.getItem(position);
                    for (int i = 0; i < tabWidgetAdapter.getData().size(); i++) {
                        tabWidgetAdapter.getData().get(i).setSelect(i == position);
                    }
                    tabWidgetAdapter.notifyDataSetChanged();
                    // Old rows are removed before the tapped tab's titles are added, so the
                    // content area holds only that tab's articles.
                    mContentLayout.removeAllViews();
                    for (Article article : tabItemEntity.getDataItems()) {
                        // Inflated with a null root, so the layout params on the XML root are not
                        // applied; addView gives the row the default params of mContentLayout.
                        AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_widget_content, null);
                        textView.setText(article.getTitle());
                        textView.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                SampleClickSupport.launch(getContext(), article);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        mContentLayout.addView(textView);
                    }
                }
            });
            tabWidgetAdapter.setNewData(article.getTabItems());
            // The first tab is selected on bind; the check above makes sure there is one.
            TabItemEntity tabItemEntity = tabWidgetAdapter.getData().get(0);
            tabItemEntity.setSelect(true);
            tabWidgetAdapter.notifyDataSetChanged();
            // Builds rows the same way as the tap handler, but for the first tab. It does not
            // clear the content area first and relies on postUnBindView having emptied it.
            for (Article data : tabItemEntity.getDataItems()) {
                AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_widget_content, null);
                textView.setText(data.getTitle());
                textView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        SampleClickSupport.launch(getContext(), data);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mContentLayout.addView(textView);
            }
        }
    }


    @Override
    public void postUnBindView(BaseCell cell) {
        // Removes the divider instance from the latest bind that created one, then drops all title
        // rows.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mContentLayout.removeAllViews();
    }
}
