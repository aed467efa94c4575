/*
 * Binds article rows for a popup list: a rounded cover image, title, source and formatted time. It
 * also shows a play or audio icon and a view count when the row layout provides those views. All
 * work happens in convert, which obtains the shared image loader from the app component on the
 * first bind.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import app.common.helper.ViewCountFormatter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class DeptPopupAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    private ImageLoader imageLoader;

    public DeptPopupAdapter() {
        super(R.layout.item_dept_popup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Article item) {
        // Fetched once through the application context and reused for later rows.
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        // Corners are rounded by 3.2dp converted to pixels, and the same 16:9 default image shows
        // while loading and on error.
        imageLoader.loadImage(mContext.getApplicationContext(), ImageConfigImpl.builder()
                .url(item.getHeadpic1())
                .placeholder(R.drawable.ic_default_16_9)
                .errorPic(R.drawable.ic_default_16_9)

                .imageView((ImageView) helper.getView(R.id.image1))
                .imageRadius(ArmsUtils.dip2px(mContext, 3.2f))
                .build());

        // setGone with false hides the description view, so these rows show no summary.
        helper.setGone(R.id.describe, false);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.source, item.getContentSource());
        // A span of zero day units leaves the time unshifted, so the string is only parsed and
        // re-rendered with ApiUrls.DATE_FORMAT.
        helper.setText(R.id.time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 24 * 60 * 60 * 1000));
        AppCompatImageView playIcon = helper.getView(R.id.playicon);
        AppCompatTextView watchTime = helper.getView(R.id.watch_time);
        // An item counts as video if its content type is 2 or 4 or its data source is 1 to 4; it
        // counts as audio if its content type is 3.
        boolean isVideo = item.contentType == 2
                || item.contentType == 4
                || item.dataSource == 1
                || item.dataSource == 2
                || item.dataSource == 3
                || item.dataSource == 4;
        boolean isAudio = item.contentType == 3;
        // playicon is optional in the layout, hence the null checks. Audio wins the icon choice:
        // content type 3 with data source 2 sets both flags and shows ic_audio.
        if ((isVideo || isAudio) && playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.setImageResource(isAudio ? R.mipmap.ic_audio : R.mipmap.icon_play_large);
        } else if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }
        if (watchTime != null) {
            if (item.getVirtualClickCount() != null) {
                // A null count hides the view; a zero count hides it too, though its text is still
                // set.
                watchTime.setVisibility(item.getVirtualClickCount() == 0 ? View.GONE : View.VISIBLE);
                watchTime.setText(ViewCountFormatter.format(item.getVirtualClickCount()));
            } else {
                watchTime.setVisibility(View.GONE);
            }
        }
    }

}
