/*
 * Binds tab items to an image, a title and a layout background. The item's own isSelect flag picks
 * the selected or normal colour and drawable. The image loader comes from the app component when a
 * view holder is created, which happens before any bind on that holder, so convert can rely on it
 * being set.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.TabItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class TabWidgetAdapter extends BaseQuickAdapter<TabItemEntity, BaseViewHolder> {

    private ImageLoader imageLoader;

    public TabWidgetAdapter() {
        super(R.layout.item_tab_widget);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TabItemEntity item) {
        // A placeholder shows until the tab image URL loads into the image view.
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getTabImg())
                .placeholder(R.drawable.ic_default_4_3)
                .imageView((ImageView) holder.getView(R.id.image))
                .build());
        holder.setText(R.id.title,item.getTabText());
        // The selection state is read from the item, not stored in the adapter, so a caller must
        // update the items' flags and notify to move the selection.
        holder.setTextColor(R.id.title,mContext.getResources().getColor(item.isSelect() ?
                R.color.tab_title_color_selected : R.color.tab_title_color_normal));
        holder.setBackgroundRes(R.id.layout,item.isSelect() ?
                R.drawable.shape_tab_item_checked : R.drawable.shape_tab_item_normal);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId) {
        // This is reassigned on each holder creation from the parent's context. Loading the first
        // image in convert depends on this having run.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(parent.getContext()).imageLoader();
        return super.onCreateViewHolder(parent, layoutResId);
    }
}
