/*
 * Binds point-task rows: an icon with a circular default, the title, a progress line with the
 * reward, and a state label colored by progress. The image loader comes from the item view's
 * context on the first bind and is then reused.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.IntegralTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class IntegralTaskAdapter extends BaseQuickAdapter<IntegralTask, BaseViewHolder> {

    public ImageLoader imageLoader;

    public IntegralTaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralTask item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        }
        imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                .url(item.image)
                .placeholder(R.mipmap.ic_circle_default)
                .errorPic(R.mipmap.ic_circle_default)

                .imageView((ImageView) helper.getView(R.id.image))
                .build());
        helper.setText(R.id.title, item.title);
        // Builds text such as "完成1/3个,奖励10积分" from complete, total and award.
        helper.setText(R.id.describe, "完成" + item.complete + "/" + item.total + "个,奖励" + item.award + "积分");
        // Finished needs complete equal to total and a positive total, so 0/0 falls through to
        // 未完成. Any other positive progress is 进行中, including 1/3 or a count above the total.
        if (item.complete == item.total && item.total > 0) {
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.green));
            helper.setText(R.id.state, "已完成");
        } else if (item.complete > 0) {
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.color_secondary));
            helper.setText(R.id.state, "进行中");

        } else {
            helper.setText(R.id.state, "未完成");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.describe));
        }
    }
}
