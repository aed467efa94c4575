/*
 * Binds point-record rows showing the amount, the summary text and the creation time.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

public class GoldAdapter extends BaseQuickAdapter<Integral, BaseViewHolder> {

    public GoldAdapter() {
        super(R.layout.item_gold);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Integral item) {
        helper.setText(R.id.mPrice, item.getNum());
        helper.setText(R.id.mName, item.getSummary());
        // A zero-day shift means the creation time is only reformatted with ApiUrls.DATE_FORMAT,
        // not moved.
        helper.setText(R.id.mDes, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 24 * 60 * 60 * 1000));
    }

}
