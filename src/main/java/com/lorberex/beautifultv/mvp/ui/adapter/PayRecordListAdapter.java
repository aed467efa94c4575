/*
 * Lists payment records with a rounded cover image, the record name, and a status label derived
 * from its success code.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PayRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class PayRecordListAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {
    public PayRecordListAdapter() {
        super(R.layout.item_pay_record_new);
    }

    private ImageLoader imageLoader;
    @Override
    public void convert(@NonNull BaseViewHolder helper, PayRecord item) {
        // Obtained once from the application context on the first bind and reused afterwards.
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        imageLoader.loadImage(
                mContext.getApplicationContext(),
                ImageConfigImpl.builder()
                        .url(item.getHeaderpic())
                        .placeholder(R.drawable.ic_default_16_9)
                        .imageView((ImageView) helper.getView(R.id.image1))
                        .imageRadius(ArmsUtils.dip2px(mContext, 3.2F))
                        .build());
        // Codes "0", "1" and "2" each select their own status label. Any other code leaves the
        // label empty, so a recycled row shows no stale status.
        String state="";
        switch (item.getSuccess()){
            case "0":state="待支付";
            break;
            case "1":state="支付成功";
                break;
            case "2":state="支付失败";
                break;
            default:break;
        }
        helper.setText(R.id.state,state);
        helper.setText(R.id.title,item.getName());
    }
}
