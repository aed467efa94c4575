/*
 * Shows avatar image URLs, one per row, in the mImage view.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class ChooseAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private ImageLoader imageLoader;

    public ChooseAvatarAdapter() {
        super(R.layout.item_choose_avatar);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        // The loader is taken from the app component on the first bind and cached for later rows.
        if (imageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            imageLoader = appComponent.imageLoader();
        }
        // ic_avatar_ball is both the placeholder and the image shown when a load fails.
        imageLoader.loadImage(
                helper.itemView.getContext(),
                ImageConfigImpl.builder()
                .url(item)
                .placeholder(R.drawable.ic_avatar_ball)
                .errorPic(R.drawable.ic_avatar_ball).
                imageView((ImageView) helper.getView(R.id.mImage))
                .build());
    }

}
