/*
 * Binds each LotteryDetail win record to an item_lottery_history row: the activity name, the prize
 * name, the win time, and a button whose colours follow the record's user info flag. The button's
 * clicks go to the adapter's child-click listener; they are not handled here.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.LotteryDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;

public class LotteryHistoryAdapter extends BaseQuickAdapter<LotteryDetail, BaseViewHolder> {
    public LotteryHistoryAdapter() {
        super(R.layout.item_lottery_history);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LotteryDetail item) {
        helper.setText(R.id.title,"活动："+item.getLotteryConfigName());
        helper.setText(R.id.subtitle,"奖品："+item.getLotteryGiftName());
        // A flag of exactly "1" greys the prize text. Any other value, null included, keeps the
        // primary colour. The button below uses the same test for its text colour and background.
        helper.setTextColor(R.id.subtitle,TextUtils.equals(item.getUserInfoFlag(),"1")?
                mContext.getResources().getColor(R.color.program_desc_normal):mContext.getResources().getColor(R.color.color_primary));
        // The offset is zero in day units, so the shown time is the record's own time formatted
        // with the shared date pattern.
        helper.setText(R.id.time,"中奖时间："+TimeUtils.getString(item.getTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
       helper.addOnClickListener(R.id.button);
        helper.setTextColor(R.id.button,TextUtils.equals(item.getUserInfoFlag(),"1")?
                mContext.getResources().getColor(R.color.program_desc_normal):mContext.getResources().getColor(R.color.white));
        helper.setBackgroundRes(R.id.button,TextUtils.equals(item.getUserInfoFlag(),"1")?
                R.drawable.bg_border_gray_round:R.drawable.bg_vcode);

    }

}
