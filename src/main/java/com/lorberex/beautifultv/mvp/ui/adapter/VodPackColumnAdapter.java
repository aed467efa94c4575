/*
 * Binds drama series items to a name and a round-cornered thumbnail loaded with Glide. The same
 * 16:9 default image is shown while loading and on failure.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Dramaseries;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.utils.ArmsUtils;

public class VodPackColumnAdapter extends BaseQuickAdapter<Dramaseries, BaseViewHolder> {

    public VodPackColumnAdapter() {
        // The null data list is replaced by an empty list in BaseQuickAdapter, so rows appear only
        // after data is set.
        super(R.layout.item_vod_pack_column, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Dramaseries item) {
        holder.setText(R.id.content, item.getName());
        // The options are rebuilt on every bind, and the 3.2 dp radius is converted to pixels with
        // the current context's density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ArmsUtils.dip2px(mContext, 3.2f)));
        Glide.with(mContext)
                .load(item.getPic())
                .placeholder(R.drawable.ic_default_16_9)
                .error(R.drawable.ic_default_16_9)
                .apply(options)
                .into((ImageView) holder.getView(R.id.image));
    }
}
