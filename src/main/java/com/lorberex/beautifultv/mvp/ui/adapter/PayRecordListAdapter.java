package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;
import f.r.a.h.a;

public class PayRecordListAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {
    public PayRecordListAdapter() {
        super(R.layout.item_pay_record_new);
    }

    private c_2 imageLoader;
    @Override
    public void convert(@NonNull BaseViewHolder helper, PayRecord item) {
        // Created lazily from the application context and reused for every row.
        if (imageLoader == null) {
            imageLoader = a.x(mContext.getApplicationContext()).h();
        }
        imageLoader.c(
                mContext.getApplicationContext(),
                i_2.e()
                        .L(item.getHeaderpic())
                        .I(R.drawable.ic_default_16_9)
                        .z((ImageView) helper.getView(R.id.image1))
                        .y(a.c(mContext, 3.2F))
                        .u());
        String state="";
        // Switching on a String throws NullPointerException when getSuccess() returns null.
        switch (item.getSuccess()){
            case "0":state="待支付";
            break;
            case "1":state="支付成功";
                break;
            case "2":state="支付失败";
                break;
            // Unknown codes leave state empty, clearing any label a recycled row showed.
            default:break;
        }
        helper.setText(R.id.state,state);
        helper.setText(R.id.title,item.getName());
    }
}
