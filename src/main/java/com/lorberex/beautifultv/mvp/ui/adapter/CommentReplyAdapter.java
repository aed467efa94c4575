/*
 * Binds one reply inside a comment's reply list. It shows a circular avatar with the default-user
 * placeholder, the nickname or else the user name, the time and the content. It also shows the
 * like count and like icon. Only the like_reply view is registered for clicks, which are reported
 * through whatever item-child-click listener is set on this adapter.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class CommentReplyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    private ImageLoader imageLoader;

    public CommentReplyAdapter() {
        super(R.layout.item_comment_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Comment item) {

        // The loader is fetched from the application context's app component once and reused for
        // later rows.
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        imageLoader.loadImage(
                mContext,
                ImageConfigImpl.builder()
                        .url(item.getHeadPic())
                        .placeholder(R.mipmap.ic_default_user)
                        .imageView((ImageView) helper.getView(R.id.iv_avatar))
                        .isCircle(true)
                        .build());
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());
        // The span argument is 0, so the creation time is formatted as is with
        // ApiUrls.DATE_FORMAT.
        helper.setText(R.id.tv_time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        helper.setText(R.id.tv_content, item.getContent());
        TextView likeCount = helper.getView(R.id.tv_like_count);
        String likeNumber = "";
        // Counts above 10000 show as count/10000 with 万, counts from 1 to 10000 as they are, and 0
        // or less as empty text.
        if (item.getLikeNum() > 10000) {
            likeNumber = (item.getLikeNum() / 10000) + "万";
        } else if (item.getLikeNum() > 0) {
            likeNumber += item.getLikeNum();
        }
        likeCount.setText(likeNumber);
        // INVISIBLE keeps the space of the count when there are no likes.
        likeCount.setVisibility(item.getLikeNum() > 0 ? View.VISIBLE : View.INVISIBLE);
        // A like flag of 0 means not liked; any other value shows the active thumb.
        helper.setImageResource(R.id.ic_like, item.getLikeFlag() == 0 ? R.drawable.ic_thumb_up : R.drawable.ic_thumb_up_active);
        helper.addOnClickListener(R.id.like_reply);

    }
}
