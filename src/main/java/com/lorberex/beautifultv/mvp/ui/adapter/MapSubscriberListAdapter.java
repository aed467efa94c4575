/*
 * Shows each Subscribe as a row with a round avatar loaded from its picture URL, with its name
 * below.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class MapSubscriberListAdapter extends BaseQuickAdapter<Subscribe, BaseViewHolder> {
    public MapSubscriberListAdapter() {
        super(R.layout.item_map_subscriber);
    }

    /**
     * Fetched from the app component on the first bind and reused for every later row.
     */
    private ImageLoader imageLoader;
    @Override
    public void convert(@NonNull BaseViewHolder helper, Subscribe item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // The same avatar drawable serves as both placeholder and error image, so a missing or
        // failed URL still shows a round default.
        imageLoader.loadImage(
                helper.itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(item.getPic())
                        .placeholder(R.drawable.ic_avatar_ball)
                        .errorPic(R.drawable.ic_avatar_ball)
                        .imageView((ImageView) helper.getView(R.id.mImage))
                        .isCircle(true)
                        .build());
        helper.setText(R.id.mTitle,item.getName());

    }
}
