/*
 * Binds live image-text posts: the author, the formatted time, HTML content whose inline images
 * load over HTTP, and the post's pictures. A post with one picture shows it in a single ImageView.
 * A post with several gets a fresh nested ImageListAdapter that lays them out three per row in the
 * holder's RecyclerView. Tapping a grid picture opens the atlas viewer at that index through
 * RouteNavigator. Both adapters obtain the shared image loader from the app component on first
 * use.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.ImageText;
import com.lorberex.beautifultv.mvp.ui.widget.AndroidInterface;
import com.lorberex.beautifultv.mvp.ui.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import app.common.RouteNavigator;
import app.common.core.util.helper.ImageHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class LiveDetailAdapter extends BaseQuickAdapter<ImageText, LiveDetailAdapter.ImageTextViewHolder> {

    /**
     * Filled on the first loadImage call if still null, then reused.
     */
    public ImageLoader imageLoader;

    public LiveDetailAdapter() {
        super(R.layout.item_live_image_text);
    }

    @Override
    public void convert(ImageTextViewHolder helper, ImageText item) {
        helper.nameView.setText(item.getUserName());
        helper.timeView.setText(TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 24 * 60 * 60 * 1000));
        // HtmlHttpImageGetter fetches img sources over HTTP and draws them into the same text
        // view.
        helper.contentView.setHtml(item.getContent(), new HtmlHttpImageGetter(helper.contentView));
        List<String> images = item.getImgArr();
        // The picture count picks the layout: 1 uses the single view, more than 1 uses the grid,
        // and 0 hides both.
        if (images.size() == 1) {
            loadImage(helper.imageView, images.get(0));
            helper.imageView.setVisibility(View.VISIBLE);
            helper.imageRecyclerView.setVisibility(View.GONE);
        } else if (images.size() > 1) {
            helper.imageView.setVisibility(View.GONE);
            helper.imageRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter is created on each bind, so the grid never keeps images from the row
            // this holder showed before.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageListAdapter();
            helper.imageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            helper.imageRecyclerView.setAdapter(adapter);
            // Holders are recycled, so the spacing decoration is added only when none exists;
            // adding it on every bind would stack the spacing.
            if (helper.imageRecyclerView.getItemDecorationCount() == 0) {
                helper.imageRecyclerView.addItemDecoration(new SpaceItemDecoration(ArmsUtils.dip2px(mContext, 4.0f)));
            }
            // The listener captures this post's images list, so each grid opens its own pictures.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // Rebuilt on each tap from the full list so the viewer can page through every
                    // picture, starting at the tapped position.
                    ArrayList<AndroidInterface.AtlasItem> atlasItems = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        String s = images.get(i);
                        atlasItems.add(new AndroidInterface.AtlasItem(s, i, ""));
                    }
                    RouteNavigator.openAtlasListAtIndex(atlasItems, position);
                }
            });
            adapter.setNewData(images);

        } else {
            helper.imageView.setVisibility(View.GONE);
            helper.imageRecyclerView.setVisibility(View.GONE);
        }
        // Routes taps on the single image to the adapter's item-child click listener, whatever the
        // picture count.
        helper.addOnClickListener(R.id.mImage);
    }

    /**
     * GIF URLs are fitted inside the view, while others are centered without scaling. The corner
     * radius of 8 is passed as is, not through dip2px.
     */
    public void loadImage(ImageView imageView, String url) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        if (ImageHelper.isGifUrl(url)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(url)
                .placeholder(R.drawable.ic_default_16_9)
                .imageRadius(8)

                .imageView(imageView)
                .build());
    }

    /**
     * Public static with a View constructor so BaseQuickAdapter can create it from the generic
     * type argument; it looks up the row's views once per holder.
     */
    public static class ImageTextViewHolder extends BaseViewHolder {

        public final TextView nameView;
        public final TextView timeView;
        public final HtmlTextView contentView;
        public final ImageView imageView;
        public RecyclerView imageRecyclerView;

        public ImageTextViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(R.id.time);
            contentView = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.mImage);
            imageRecyclerView = itemView.findViewById(R.id.mRecyclerView);
        }

    }

    /**
     * Grid adapter for a post's pictures, one URL per cell, using the same placeholder and corner
     * radius as the single image.
     */
    public static class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private ImageLoader imageLoader;

        public ImageListAdapter() {
            super(R.layout.item_image_layout);
        }

        /**
         * Obtains its own loader on first use, separate from the outer adapter's field.
         */
        private void loadImage(ImageView imageView, String url) {
            if (imageLoader == null) {
                imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(url)
                    .placeholder(R.drawable.ic_default_16_9)
                    .imageRadius(8)

                    .imageView(imageView)
                    .build());
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            loadImage(helper.getView(R.id.mImage), item);
        }
    }
}
