/*
 * Draws each chip's name and highlights only the chip whose id matches the single stored selected
 * id, giving it the selected text colour and background. Every other chip gets the normal pair.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.SubChipEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubChipGroupAdapter extends BaseQuickAdapter<SubChipEntity, BaseViewHolder> {

    private String selectedId;

    public SubChipGroupAdapter() {
        super(R.layout.item_subscribe_chip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubChipEntity item) {
        holder.setText(R.id.text,item.getName());

        // The null check means no chip is highlighted until an id is set. Both branches set colour
        // and background, so a recycled row never keeps an old highlight.
        if (selectedId != null && TextUtils.equals(selectedId, item.getId())) {
            holder.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.chip_text_selected));
            holder.setBackgroundRes(R.id.text, R.drawable.sub_chip_bg_selected);
        } else {
            holder.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.chip_text_normal));
            holder.setBackgroundRes(R.id.text, R.drawable.sub_chip_bg_normal);
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Redraws the whole list so the old chip loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
}
