/*
 * Binds point-history rows: the summary, the amount with the 积分 suffix, an icon picked by keywords
 * in the summary, and the creation time.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;

public class IntegralAdapter extends BaseQuickAdapter<Integral, BaseViewHolder> {
    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    public void convert(BaseViewHolder helper, Integral item) {
        // The amount is concatenated with 积分, e.g. 10 becomes "10积分".
        helper.setText(R.id.summary, item.getSummary())
                .setText(R.id.integral, item.getNum() + "积分");
        // Keywords are checked in order and the first hit wins, so a summary containing both 登入
        // and 评论 gets ic_integral_1.
        if (item.getSummary().contains("登入")) {
            helper.setImageResource(R.id.mImage, R.mipmap.ic_integral_1);
        } else if (item.getSummary().contains("评论")) {
            helper.setImageResource(R.id.mImage, R.mipmap.ic_integral_2);
        } else if (item.getSummary().contains("注册")) {
            helper.setImageResource(R.id.mImage, R.mipmap.ic_integral_3);
        }
        // The time is formatted only when the string is non-empty.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.createTime, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 24 * 60 * 60 * 1000));
        }
    }
}
