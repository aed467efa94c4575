/*
 * Shows a list of image URLs as rounded thumbnails. onCreateViewHolder fetches the image loader
 * from the parent's context before delegating, and convert uses that loader. Binding therefore
 * depends on a holder having been created first, which RecyclerView does before binding any row.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class MultiImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private ImageLoader imageLoader;
    public MultiImageAdapter() {
        super(R.layout.item_multi_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The corners are rounded by 3.2dp, converted to pixels for the current screen density.
        imageLoader.loadImage(
                mContext,
                ImageConfigImpl.builder()
                        .url(item)
                        .placeholder(R.drawable.ic_default_16_9)
                        .imageRadius(ArmsUtils.dip2px(mContext,3.2F))
                        .imageView((ImageView) helper.getView(R.id.image))
                        .build());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext( parent.getContext()).imageLoader();
        return super.onCreateViewHolder(parent, viewType);
    }
}
