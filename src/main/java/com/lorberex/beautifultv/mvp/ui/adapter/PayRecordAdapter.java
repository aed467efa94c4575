/*
 * Shows each PayRecord as a name, a negative amount and its creation time.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

public class PayRecordAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {
    public PayRecordAdapter() {
        super(R.layout.item_pay_record);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PayRecord item) {
        String name = item.getObjName();
        // Way "4" appends a bracketed coin suffix to the name and shows the hydrangea value
        // instead of the amount. Every other way shows the amount. Both values get a leading minus
        // sign.
        if (TextUtils.equals("4", item.getWay())) {
            name +="[金币]";
            helper.setText(R.id.mPrice, "-" + item.getHydrangea());
        } else {
            helper.setText(R.id.mPrice, "-" + item.getAmount());
        }
        helper.setText(R.id.mName, name);
        helper.setText(R.id.mDes, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
    }
}
