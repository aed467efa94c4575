/*
 * Binds watch-history rows for a list that can switch into the selection mode provided by
 * CheckboxAdapter. Each row shows a title, time, duration, an audio or play icon and a cover. In
 * selection mode it also shows a checkbox icon that follows the item's selected flag. The image
 * loader is set in onCreateViewHolder, so it exists before convert runs for any row.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.VideoHistory;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/*
 * 说明：历史记录
 */

public class HistoryCheckboxAdapter extends CheckboxAdapter<VideoHistory> {
    public ImageLoader imageLoader;

    public HistoryCheckboxAdapter(int layoutResId, List<VideoHistory> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoHistory item) {
        helper.setText(R.id.mTitle, item.title);
        helper.setText(R.id.mTime, TimeUtils.getString(item.createTime, ApiUrls.DATE_FORMAT, 0L, 24 * 60 * 60 * 1000));
        // formatElapsedTime takes seconds, e.g. 125 gives "02:05" and 3725 gives "1:02:05".
        helper.setText(R.id.video_time, DateUtils.formatElapsedTime(item.videoLength));
        // Content type 3 shows the audio icon; any other type shows the play icon.
        helper.setImageResource(R.id.playicon, item.contentType == 3 ? R.mipmap.ic_audio : R.mipmap.icon_play_large);

        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(item.pic)
                .placeholder(R.drawable.ic_default_16_9)
                .imageView((ImageView) helper.getView(R.id.mImage))
                .build());
        // Normal mode hides the checkbox. Otherwise the checkbox is shown and its icon follows
        // isSelect, set in both cases because rows are recycled.
        if (isNormalMode()) {
            helper.setGone(R.id.check_box, false);
        } else {
            helper.setGone(R.id.check_box, true);
            if (item.isSelect()) {
                helper.setImageResource(R.id.check_box, R.mipmap.ic_checked);
            } else {
                helper.setImageResource(R.id.check_box, R.mipmap.ic_uncheck);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reassigned from the parent's context each time a holder is created; convert depends on
        // this having happened.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(parent.getContext()).imageLoader();
        return super.onCreateViewHolder(parent, viewType);
    }
}
