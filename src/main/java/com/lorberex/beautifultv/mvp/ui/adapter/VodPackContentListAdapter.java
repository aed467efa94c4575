/*
 * Lists the videos in a pack, with a lock or trial badge, a dimmed or clear thumbnail, and a
 * highlighted title for the current video. Two adapter-wide fields drive this: the selected id and
 * an unlocked flag. Each setter redraws all rows. getNextVideo uses the same selected id to find
 * what plays next and wraps to the start at the end of the list.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VodVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class VodPackContentListAdapter extends BaseQuickAdapter<VodVideo, BaseViewHolder> {

    private String selectedId;
    private boolean unlocked;
    private ImageLoader imageLoader;

    public VodPackContentListAdapter() {
        super(R.layout.item_vod_pack_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodVideo item) {
        // The image loader is fetched lazily on the first bind and kept afterwards, using the
        // application context.
        if (imageLoader == null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }

        ImageView image = holder.getView(R.id.image);
        // Videos show no badge and no tint when the pack is unlocked or the video's free flag is
        // 0. Other videos show a lock and a translucent black tint if they have no trial info, or
        // a trial badge with no tint if they do.
        if (unlocked || item.getFreeFlag() == 0) {
            holder.setVisible(R.id.trial, false);
            holder.setVisible(R.id.lock, false);
            // Passing 0 clears any tint left on a recycled image view.
            image.setColorFilter(0);
        } else {
            if (item.getTryVideoInfo() == null) {
                holder.setVisible(R.id.trial, false);
                holder.setVisible(R.id.lock, true);
                image.setColorFilter(Color.parseColor("#86000000"));
            } else {
                holder.setVisible(R.id.trial, true);
                holder.setVisible(R.id.lock, false);
                image.setColorFilter(0);
            }
        }

        holder.setText(R.id.title, item.getName());
        // The title is highlighted only when the selected id is non-null and equals this item's
        // id.
        if (selectedId != null && TextUtils.equals(selectedId, item.getId())) {
            holder.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_secondary));
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_on_surface));
        }
        imageLoader.loadImage(mContext.getApplicationContext(), ImageConfigImpl.builder()
                .url(item.getPic())
                .placeholder(R.drawable.ic_default_16_9)
                .imageView(image)
                .imageRadius(ArmsUtils.dip2px(mContext, 3.2f))
                .build());

    }

    /**
     * Returns null for an empty list. If the selected id is absent or null, selectIndex stays 0,
     * so the item at index 1 is returned, or index 0 for a single-item list. For example, with 3
     * items and the selected item at index 2, nextSelect is 3, which is not less than 3, so the
     * first item is returned.
     */
    public VodVideo getNextVideo() {
        List<VodVideo> list = getData();
        if (list.size() == 0) {
            return null;
        }
        int selectIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), selectedId)) {
                selectIndex = i;
                break;
            }
        }
        int nextSelect = selectIndex + 1;
        if (nextSelect < list.size()){
            return list.get(nextSelect);
        }
        return list.get(0);
    }

    /**
     * Rebinds all rows so lock badges, trial badges and tints reflect the new state.
     */
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows to move the title highlight. This also changes the starting point for
     * getNextVideo.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
