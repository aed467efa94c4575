/*
 * Shows subscription rows with a name, a description and a round-cornered avatar loaded by Glide.
 * A follow button's label and colour reflect the item's subscription fields. The followEnabled
 * flag decides whether that button is drawn and shown, and the host handles taps on it through the
 * adapter's child-click listener.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubscribeBaseQuickAdapter extends BaseQuickAdapter<Subscribe, BaseViewHolder> {
    public RequestOptions glideOptions;
    public RoundedCorners roundedCorners;
    public boolean followEnabled = true;

    public SubscribeBaseQuickAdapter() {
        super(R.layout.item_subscribe);
        // Each avatar is scaled to 70 by 70 pixels and given a corner radius of 35 pixels. These
        // options are built once here and reused on every bind.
        roundedCorners = new RoundedCorners(35);
        glideOptions = RequestOptions.bitmapTransform(roundedCorners).override(70, 70);
    }

    @Override
    public void convert(BaseViewHolder helper, Subscribe item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.describe, item.getContent());
        Glide.with(mContext)
                .load(item.getPic())
                .placeholder(R.mipmap.ic_default_user)
                .error(R.mipmap.ic_default_user)
                .apply(glideOptions)
                .into((ImageView) helper.getView(R.id.head));
        if (followEnabled) {
            // The followed label and muted colour appear when getIsSubscription() returns 0 or
            // getSubscribeId() returns true. Every other item gets the follow prompt in the
            // primary colour.
            if (item.getIsSubscription() == 0 || item.getSubscribeId()) {
                helper.setText(R.id.follow, "已关注");
                helper.setBackgroundColor(R.id.follow, ContextCompat.getColor(helper.itemView.getContext(), R.color.describe));
            } else {
                helper.setText(R.id.follow, "+ 关注");
                helper.setBackgroundColor(R.id.follow, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_primary));
            }
        }
        // The click listener is registered even when following is disabled, but setGone with false
        // hides the view, so it cannot be tapped.
        helper.addOnClickListener(R.id.follow);
        helper.setGone(R.id.follow,followEnabled);
    }

    /**
     * Rows are not refreshed here, so set this before data is bound or call a notify method
     * afterwards.
     */
    public void setFollowEnabled(boolean followEnabled) {
        this.followEnabled = followEnabled;
    }
}
