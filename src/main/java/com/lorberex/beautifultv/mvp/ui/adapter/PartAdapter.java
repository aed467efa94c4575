/*
 * Lists the parts of a video with a cover, title and formatted length, and highlights the part
 * whose video id matches currentVideoId. setCurrentVideoId and setSelectedIndex store their value
 * and redraw every row with notifyDataSetChanged, so convert sees the new state on the next bind.
 * formatDuration turns a length in seconds into a clock string, padding each field through
 * formatTwoDigits.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PartVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.Locale;

public class PartAdapter extends BaseQuickAdapter<PartVideo, BaseViewHolder> {

    private int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public PartAdapter() {
        super(R.layout.item_video_programme2);
    }
    private ImageLoader imageLoader;

    @Override
    public void convert(BaseViewHolder helper, PartVideo item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        // setGone with false hides the description in this programme layout.
        helper.setGone(R.id.describe, false);
        helper.setText(R.id.time, formatDuration(item.getVideoLength()));
        helper.setText(R.id.title, item.getTitle());
        // A null current id never matches, so with nothing set every title keeps the normal
        // colour.
        if (currentVideoId != null && TextUtils.equals(currentVideoId, item.getVideoId())) {
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_secondary));
        } else {
            helper.setTextColor(R.id.title, ContextCompat.getColor(mContext, R.color.color_on_surface));
        }
        imageLoader.loadImage(
                mContext.getApplicationContext(),
                ImageConfigImpl.builder()
                        .url(item.getHeadpic1())
                        .placeholder(R.drawable.ic_default_16_9)
                        .imageView((ImageView) helper.getView(R.id.image1))
                        .imageRadius(ArmsUtils.dip2px(mContext, 3.2F))
                        .build());
    }

    /**
     * 格式化时长，将秒格式化为 时：分：秒 的形式（天数折算进小时）
     *
     * @param time 总时长，单位为秒
     * @return 秒对应的格式化时长字符串
     */
    public String formatDuration(long time) {
        String timeStr = "00:00";
        // Zero and negative lengths keep the "00:00" default.
        if (time > 0) {
            // 天
            long days = time / (24 * 60 * 60);
            // 时
            long hours = (time % (24 * 60 * 60)) / 3600;
            // 分
            long minutes = (time % 3600) / 60;
            // 秒
            long seconds = time % 60;

            // With a day or more, the days are folded into the hour count without padding. For
            // example, 90061 s is 1 day, 1 h, 1 min and 1 s, which gives "25:01:01".
            if (days > 0) {
                timeStr = (hours + 24 * days) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
            } else if (hours > 0) {
                // Under a day, hours are padded: 3725 s gives "01:02:05". Under an hour, 125 s
                // gives "02:05", and under a minute, 45 s gives "00:45".
                timeStr = formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
            } else if (minutes > 0) {
                timeStr = formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
            } else {
                timeStr = "00:" + formatTwoDigits(seconds);
            }
        }
        return timeStr;
    }

    /**
     * 基本的两位数格式化
     *
     * @param bit 要格式化的数
     * @return 两位表示的字符串
     */
    public String formatTwoDigits(long bit) {
        // Pads to at least two digits using the default locale. Values of 100 or more keep all
        // their digits.
        return String.format(Locale.getDefault(), "%02d", bit);
    }

    /**
     * Compared with each item's video id in convert. Set it through setCurrentVideoId so that rows
     * are redrawn.
     */
    public String currentVideoId;

    public void setCurrentVideoId(String currentVideoId) {
        this.currentVideoId = currentVideoId;
        notifyDataSetChanged();
    }
}
