/*
 * Shows Article anchors as chips that carry each title. The item whose getMaoDianId() equals
 * selectedId is drawn in white on the selected background. All others use the push_title color on
 * the normal chip background. setSelectedId moves the highlight and redraws every row.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AnchorPointAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private String selectedId;

    public AnchorPointAdapter() {
        super(R.layout.item_anchor_point);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Article item) {
        helper.setText(R.id.anchor, item.getTitle());
        // A null selectedId highlights nothing, even for items whose anchor id is also null.
        if (selectedId != null && TextUtils.equals(selectedId, item.getMaoDianId())) {
            helper.setTextColor(R.id.anchor, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.anchor, R.drawable.anchor_point_selected);
        } else {
            helper.setTextColor(R.id.anchor, ContextCompat.getColor(mContext, R.color.push_title));
            helper.setBackgroundRes(R.id.anchor, R.drawable.sub_chip_bg_normal);
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
