/*
 * Lists chip entities as city names and marks only the entry whose id equals the stored selected
 * id. That entry gets primary-coloured text on white, and all others get normal text on a
 * transparent background.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubscribeCityListAdapter extends BaseQuickAdapter<SubChipEntity, BaseViewHolder> {

    private String selectedId;

    public SubscribeCityListAdapter() {
        super(R.layout.item_subscribe_city);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubChipEntity item) {
        holder.setText(R.id.name,item.getName());

        // A null selected id matches nothing. Both branches set the text and background colours,
        // so recycled rows are fully reset.
        if (selectedId != null && TextUtils.equals(selectedId, item.getId())) {
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color_primary));
            holder.setBackgroundColor(R.id.name, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.cate_text_normal));
            holder.setBackgroundColor(R.id.name, mContext.getResources().getColor(R.color.transparent));
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row so only the newly chosen city appears selected.
        notifyDataSetChanged();
    }
}
