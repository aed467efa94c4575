package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;
import f.r.a.h.a;

public class MapSubscriberListAdapter extends BaseQuickAdapter<Subscribe, BaseViewHolder> {
    public MapSubscriberListAdapter() {
        super(R.layout.item_map_subscriber);
    }

    /**
     * Created on first bind from mContext and reused for every later row.
     */
    private c_2 imageLoader;
    @Override
    public void convert(@NonNull BaseViewHolder helper, Subscribe item) {
        if (imageLoader == null) {
            imageLoader = a.x(mContext).h();
        }
        imageLoader.c(
                helper.itemView.getContext(),
                i_2.e()
                        .L(item.getPic())
                        .I(R.drawable.ic_avatar_ball)
                        .w(R.drawable.ic_avatar_ball)
                        .z((ImageView) helper.getView(R.id.mImage))
                        .C(true)
                        .u());
        helper.setText(R.id.mTitle,item.getName());

    }
}
