/*
 * Binds Article videos to programme rows that show duration, title and a 16:9 cover image. The
 * title of the item whose getId() matches selectedId is drawn in the secondary color. The image
 * loader is taken from the app component on the first bind and reused for later rows.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class ArticleVideoAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private ImageLoader imageLoader;
    /**
     * Being public, it can be assigned without the redraw that setSelectedId performs.
     */
    public String selectedId;
    private int selectedPosition = 0;

    public ArticleVideoAdapter() {
        super(R.layout.item_video_programme2);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Article item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        // setGone's flag means visible, so false always hides the describe view.
        helper.setGone(R.id.describe, false);
        // The length is read as seconds: 125 shows as "02:05" and 3725 as "1:02:05".
        helper.setText(R.id.time, DateUtils.formatElapsedTime(item.getVideoLength()));
        helper.setText(R.id.title, item.getTitle());
        // A null selectedId leaves every title in the surface color.
        if (selectedId != null && TextUtils.equals(selectedId, item.getId())) {
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_secondary));
        } else {
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_on_surface));
        }

        // The placeholder shows until the cover URL loads.
        imageLoader.loadImage(mContext.getApplicationContext(), ImageConfigImpl.builder()
                .url(item.getHeadpic1())
                .placeholder(R.drawable.ic_default_16_9)
                .imageView((ImageView) helper.getView(R.id.image1))
                .build());
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
