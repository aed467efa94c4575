/*
 * Renders push messages in two layouts chosen by item type. Type 2 uses the text row with sender,
 * HTML content and time; type 1 uses the right-image row with picture, title, time and source
 * department. Both colour the title by the message state. The image loader is created lazily on
 * the first image row and kept in a field for later binds.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class PushListAdapter extends BaseMultiItemQuickAdapter<PushMessage, BaseViewHolder> {
    public PushListAdapter() {
        // Starts with no data and is filled later.
        super(null);
        // Items must report type 2 or 1; no other type has a layout registered here.
        addItemType(2, R.layout.item_text);
        addItemType(1, R.layout.item_right_image);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PushMessage item) {
        // Dispatches on the item's own type, which matches the layout chosen for its view type, so
        // each branch finds the views its layout holds.
        switch (item.getItemType()) {
            case 2:
                TextView textView = (AppCompatTextView) helper.getView(R.id.title);
                textView.setText(item.getUserName());
                // State "1" uses push_desc and any other state push_title. These are the same two
                // colours MessageListAdapter picks by read flag.
                textView.setTextColor(TextUtils.equals(item.getState(), "1") ? mContext.getResources().getColor(R.color.push_desc) : mContext.getResources().getColor(R.color.push_title));
                // The content is parsed as HTML, so markup in the message renders as styled text
                // instead of raw tags.
                helper.setText(R.id.describe, Html.fromHtml(item.getTextContent()));
                helper.setTextColor(R.id.describe, mContext.getResources().getColor(R.color.push_desc));
                helper.setVisible(R.id.describe, true);

                helper.setText(R.id.time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
                helper.setVisible(R.id.time, true);

                break;
            case 1:
                if (imageLoader == null) {
                    imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
                }
                imageLoader.loadImage(
                        mContext.getApplicationContext(),
                        ImageConfigImpl.builder()
                                .url(item.getPic())
                                .placeholder(R.drawable.ic_default_16_9)
                                .imageView((ImageView) helper.getView(R.id.image))
                                .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(mContext, 3.2F))
                                .build());

                TextView textView2 = (AppCompatTextView) helper.getView(R.id.title);
                textView2.setText(item.getTitle());
                textView2.setTextColor(TextUtils.equals(item.getState(), "1") ? mContext.getResources().getColor(R.color.push_desc) : mContext.getResources().getColor(R.color.push_title));


                helper.setText(R.id.time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
                helper.setVisible(R.id.time, true);
                // The play icon and description of the image row are hidden, and the source line
                // shows the department name instead.
                helper.setVisible(R.id.playicon, false);
                helper.getView(R.id.describe).setVisibility(View.GONE);

                helper.setText(R.id.source, item.getDeptName());
                helper.setVisible(R.id.source, true);
                break;
        }
    }
    private ImageLoader imageLoader;
	
}
