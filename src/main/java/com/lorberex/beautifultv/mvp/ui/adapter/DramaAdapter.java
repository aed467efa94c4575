/*
 * Lists the episodes of a programme and highlights the one whose id matches selectedId by tinting
 * its title. setSelectedId changes the highlight and rebinds every row. getNextVideo reads the
 * same id to pick the following episode, wrapping to the first.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 剧集
 */

public class DramaAdapter extends BaseQuickAdapter<VodVideo, BaseViewHolder> {
    /**
     * Id of the highlighted episode; it is public, so assigning it directly skips the rebind that
     * setSelectedId performs.
     */
    public String selectedId;
    private ImageLoader imageLoader;

    public DramaAdapter() {
        super(R.layout.item_video_programme2);
    }

    @Override
    public void convert(BaseViewHolder helper, VodVideo item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        // Hides the description view; the summary is still written into it on the next line.
        helper.setGone(R.id.describe, false);
        helper.setText(R.id.describe, item.getSummary());
        helper.setText(R.id.title, item.getName());
        // The explicit null check keeps items with a null id from matching when nothing is
        // selected.
        if (selectedId != null && TextUtils.equals(selectedId, item.getId())) {//选中
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_secondary));
        } else {
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_on_surface));
        }
        imageLoader.loadImage(mContext.getApplicationContext(), ImageConfigImpl.builder()
                .url(item.getPic())
                .placeholder(R.drawable.ic_default_16_9)
                .errorPic(R.drawable.ic_default_16_9)

                .imageView((ImageView) helper.getView(R.id.image1))
                .imageRadius(ArmsUtils.dip2px(mContext, 3.2f))
                .build());
    }

    /**
     * Returns null for an empty list. The index stays 0 when selectedId matches no item, so an
     * unmatched id yields the second item, or the first in a one-item list. Example: with three
     * items, a selection at index 2 wraps to index 0, and a selection at index 0 returns index 1.
     */
    public VodVideo getNextVideo() {
        List<VodVideo> list = getData();
        if (list.size() == 0) return null;
        int currentIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            VodVideo item = list.get(i);
            if (TextUtils.equals(item.getId(), selectedId)) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex + 1 < list.size()) {
            return list.get(currentIndex + 1);
        } else {
            return list.get(0);
        }
    }

    /**
     * Rebinds all rows so both the old and the new highlight update.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
