/*
 * Binds horizontally scrolling cards, picking one of three layouts per item by its item type.
 * Every layout must provide image and title views, while watch_time is optional. convert fills the
 * rounded cover, the title and a view count, obtaining the shared image loader on the first bind.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.HorizontalScrollViewItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.common.helper.ViewCountFormatter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 横向滑动的
 */
public class HorizontalScrollViewAdapter extends BaseMultiItemQuickAdapter<HorizontalScrollViewItem, BaseViewHolder> {


    private ImageLoader imageLoader;

    public HorizontalScrollViewAdapter() {
        // Passing null starts the adapter with no data.
        super(null);
        // Item types 1, 2 and 3 map to the square, rectangle and vertical layouts. Each layout
        // must contain R.id.image and R.id.title, since convert uses those views without null
        // checks.
        addItemType(1, R.layout.item_scroll_square);
        addItemType(2, R.layout.item_scroll_rectangle);
        addItemType(3, R.layout.item_scroll_vertical);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HorizontalScrollViewItem item) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }

        ImageView mImage = helper.getView(R.id.image);
        AppCompatTextView mTitle = helper.getView(R.id.title);
        AppCompatTextView watchTime = helper.getView(R.id.watch_time);
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getHeadpic1())
                .placeholder(R.drawable.ic_default_16_9)
                .errorPic(R.drawable.ic_default_16_9)
                .imageRadius(ArmsUtils.dip2px(mContext, 3.2f))
                .imageView(mImage)
                .build());
        mTitle.setText(item.getTitle());
        if (watchTime != null) {
            // A null count hides the view; the count is unboxed once, and zero hides the view
            // while still setting its text.
            if (item != null && item.getVirtualClickCount() != null) {
                int count = item.getVirtualClickCount();
                watchTime.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                watchTime.setText(ViewCountFormatter.format(count));
            } else {
                watchTime.setVisibility(View.GONE);
            }
        }
    }
}
