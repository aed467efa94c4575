package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import f.r.a.e.e.c_2;
import f.r.a.e.e.f.i_2;
import f.r.a.h.a;

public class MultiImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Assigned in onCreateViewHolder, which always runs before convert for a row, so convert uses
     * it without a null check.
     */
    private c_2 imageLoader;
    public MultiImageAdapter() {
        super(R.layout.item_multi_image);
    }

    /**
     * Each item string is passed to L unchanged.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        imageLoader.c(
                mContext,
                i_2.e()
                        .L(item)
                        .I(R.drawable.ic_default_16_9)
                        .y(a.c(mContext,3.2F))
                        .z((ImageView) helper.getView(R.id.image))
                        .u());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        imageLoader = a.x( parent.getContext()).h();
        return super.onCreateViewHolder(parent, viewType);
    }
}
