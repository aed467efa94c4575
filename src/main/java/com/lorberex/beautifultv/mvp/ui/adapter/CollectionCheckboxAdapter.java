/*
 * Binds collected items. Each row shows the collection time, title, a play or audio icon, the
 * video duration when base video info exists, and a cover image. Outside normal mode it also shows
 * a checkbox that follows item.isSelect(); in normal mode the checkbox is hidden.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.format.DateUtils;
import android.widget.ImageView;

import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.mvp.model.entity.ItemCollection;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class CollectionCheckboxAdapter extends CheckboxAdapter<ItemCollection> {

    /**
     * Obtained lazily on the first bind and shared by all rows.
     */
    public ImageLoader imageLoader;

    public CollectionCheckboxAdapter() {
        super(R.layout.item_collection, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemCollection item) {
        if (imageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
            imageLoader = appComponent.imageLoader();
        }
        // The span argument is 0, so the unit argument adds nothing and the creation time itself
        // is formatted with ApiUrls.DATE_FORMAT.
        helper.setText(R.id.mTime, "收藏时间：" + TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        String photo = item.getPic();
        if (item.getBaseVideoInfo() != null) {
            // The length is formatted as seconds; the else branch clears any duration left on a
            // recycled row.
            helper.setText(R.id.video_time, DateUtils.formatElapsedTime(item.getBaseVideoInfo().getVideoLength()));
        } else {
            helper.setText(R.id.video_time, "");
        }
        helper.setText(R.id.mTitle, item.getTitle());
        // 内容类型 3 显示音频图标
        helper.setImageResource(R.id.playicon, item.getContentType() == 3 ? R.mipmap.ic_audio : R.mipmap.icon_play_large);

        imageLoader.loadImage(
                helper.itemView.getContext(),
                ImageConfigImpl.builder().url(photo).placeholder(R.drawable.ic_default_16_9)
                        .imageView((ImageView) helper.getView(R.id.mImage))
                        .build()
        );

        // setGone's flag means visible: false hides the checkbox in normal mode and true shows it
        // in selection mode.
        if (isNormalMode()) {
            helper.setGone(R.id.check_box, false);
        } else {
            helper.setGone(R.id.check_box, true);
            // The icon is reset on every bind, so a recycled row never keeps another item's
            // checked state.
            if (item.isSelect()) {
                helper.setImageResource(R.id.check_box, R.mipmap.ic_checked);
            } else {
                helper.setImageResource(R.id.check_box, R.mipmap.ic_uncheck);
            }
        }
    }


}
