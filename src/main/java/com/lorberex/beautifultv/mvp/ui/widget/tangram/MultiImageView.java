/*
 * Tangram card that shows an article as a horizontal strip of images plus an optional title, tags,
 * time, view count and source. Child views are found once in init. On every bind, postBindView
 * parses the cell extras into an Article, installs a fresh adapter and layout manager, and sets
 * each optional view visible or gone from the article's fields. Each optional view has its
 * visibility set on every branch, since a recycled view would otherwise keep the previous
 * article's state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.adapter.MultiImageAdapter;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import app.config.url.ApiUrls;
import app.common.helper.ViewCountFormatter;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 必须自定义{@link LinearLayout}，由tangram回收利用
 */
public class MultiImageView extends LinearLayout implements ITangramViewLifeCycle {

    /**
     * mTag is the tag row; when its lookup gives null, the top, hot and tab badges are left
     * untouched on bind.
     */
    public View mTag;
    public AppCompatTextView mTab1, mTab2, mTop, mHot, mTime, mSource, mWatchTime;
    private AppCompatTextView mTitle, mContent;
    /**
     * Horizontal image strip; its adapter and layout manager are replaced on every bind.
     */
    private RecyclerView mRecyclerView;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Reached once per instance from the three- or four-argument constructor; the shorter
     * constructors chain into the three-argument one.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_multi_image, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTitle = (AppCompatTextView) findViewById(R.id.mTitle);
        mContent = (AppCompatTextView) findViewById(R.id.mContent);
        mTag = findViewById(R.id.tag);
        mTab2 = (AppCompatTextView) findViewById(R.id.mTab2);
        mTab1 = (AppCompatTextView) findViewById(R.id.mTab1);
        mTop = (AppCompatTextView) findViewById(R.id.mTop);
        mHot = (AppCompatTextView) findViewById(R.id.mHot);
        mTime = (AppCompatTextView) findViewById(R.id.time);
        mSource = (AppCompatTextView) findViewById(R.id.source);
        mWatchTime = (AppCompatTextView) findViewById(R.id.watch_time);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    /**
     * String.valueOf on the extras gives their JSON text, which Gson maps onto Article. When the
     * result is null the view is left as it was.
     */
    @Override
    public void postBindView(BaseCell cell) {
        String articleJson = String.valueOf(cell.extras);
        Article article = GsonUtils.fromJson(articleJson, Article.class);
        if (article != null) {
            // A new adapter per bind means the click listener below captures this bind's article,
            // not one from an earlier use of the recycled view.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new MultiImageAdapter();
            LinearLayoutManager layout = new LinearLayoutManager(getContext());
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(getResources().getDrawable(R.drawable.divider_multi_image));
            mRecyclerView.setLayoutManager(layout);
            mRecyclerView.setAdapter(adapter);
            // the view is recycled and bound again, so add the divider only once
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(divider);
            }
            // Every image position opens the same article; the tapped position is ignored.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SampleClickSupport.launch(getContext(), article);
                }
            });
            adapter.setNewData(article.getMultiImgs());
            // Both text slots are hidden first, then at most one is shown. A titlePosition of 1
            // puts the title in mTitle, 2 puts it in mContent, and any other value keeps both
            // hidden.
            mTitle.setVisibility(GONE);
            mContent.setVisibility(GONE);
            int titlePosition = article.getTitlePosition();
            switch (titlePosition) {
                case 1:
                    mTitle.setText(article.getTitle());
                    mTitle.setVisibility(VISIBLE);
                    break;
                case 2:
                    mContent.setText(article.getTitle());
                    mContent.setVisibility(VISIBLE);
                    break;
                default:
                    mTitle.setVisibility(GONE);
                    mContent.setVisibility(GONE);
                    break;
            }
            if (mTag != null) {
                if (mTop != null) {
                    // topOrder is a boxed Integer, so null and 0 both hide the top badge, while
                    // e.g. 3 shows it.
                    Integer order = article.topOrder;
                    if (order == null || order == 0) {
                        mTop.setVisibility(GONE);
                    } else {
                        mTop.setVisibility(VISIBLE);
                    }
                }
                if (mHot != null) {
                    if (article.isHot) {
                        mHot.setVisibility(VISIBLE);
                    } else {
                        mHot.setVisibility(GONE);
                    }
                }
                if (mTab1 != null && mTab2 != null) {
                    if (!TextUtils.isEmpty(article.tags)) {
                        //例如1级,2级
                        String tags = article.tags;
                        //替换中文标点符号
                        tags = tags.replace("，", ",");
                        // After the comma swap, "1级,2级" fills both tabs, "1级" fills only mTab1,
                        // and "a,b,c" shows just a and b. A lone "," splits to an empty array and
                        // hides both tabs.
                        String[] split = tags.split(",");
                        if (split.length >= 2) {
                            mTab1.setVisibility(VISIBLE);
                            mTab2.setVisibility(VISIBLE);
                            mTab1.setText(split[0]);
                            mTab2.setText(split[1]);
                        } else if (split.length == 1) {
                            mTab1.setVisibility(VISIBLE);
                            mTab2.setVisibility(GONE);
                            mTab1.setText(split[0]);
                        } else {
                            mTab1.setVisibility(GONE);
                            mTab2.setVisibility(GONE);
                        }

                    } else {
                        mTab1.setVisibility(GONE);
                        mTab2.setVisibility(GONE);
                    }
                }
            }
            //更新时间
            if (!TextUtils.isEmpty(article.getCreateTime())) {
                // The created time is re-formatted with ApiUrls.DATE_FORMAT. With a zero span it
                // is not shifted, so the one-day unit of 86400000 ms has no effect.
                mTime.setText(TimeUtils.getString(article.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
                mTime.setVisibility(VISIBLE);
            } else {
                mTime.setVisibility(GONE);
            }
            //访问量
            if (article.getVirtualClickCount() != null) {
                // A null count hides the view. A count of 0 also hides it, although its formatted
                // text is still set.
                mWatchTime.setVisibility(article.getVirtualClickCount() == 0 ? GONE : VISIBLE);
                mWatchTime.setText(ViewCountFormatter.format(article.getVirtualClickCount()));
            } else {
                mWatchTime.setVisibility(GONE);
            }
            //来源
            if (!TextUtils.isEmpty(article.getContentSource())) {
                // Appending "" turns the source into a plain String for setText.
                mSource.setText(article.getContentSource() + "");
                mSource.setVisibility(VISIBLE);
            } else {
                mSource.setVisibility(GONE);
            }
        }
    }

    /**
     * Nothing is released on unbind; the next postBindView overwrites the adapter and every view
     * state.
     */
    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
