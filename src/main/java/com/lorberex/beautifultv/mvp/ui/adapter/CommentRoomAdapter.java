/*
 * Binds chat-style comment rows in a room list. Each comment is drawn on one of two mirrored sides
 * of the same row layout: the "your" side when it belongs to the logged-in user passed to
 * setCurrentUser, and the "his" side otherwise. convert does the full bind, while convertPayloads
 * handles partial rebinds keyed by the two payload codes. Both route avatar loading through
 * loadAvatar, which obtains the app's shared image loader on first use. The current user is the
 * one piece of state every row reads, so changing it refreshes the whole list.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.model.entity.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentRoomAdapter extends BaseQuickAdapter<Comment, CommentRoomAdapter.CommentViewHolder> {

    /**
     * Payload code that convertPayloads answers with a full rebind, picking the side by nickname
     * exactly as convert does.
     */
    public static final int PAYLOAD_NICK_NAME = 899;//昵称
    /**
     * Payload code that convertPayloads answers by rechecking the side by login name and
     * refreshing only the group visibility and the content text.
     */
    public static final int PAYLOAD_USER_NAME = 900;//登陆名
    /**
     * Obtained on the first loadAvatar call if still null, then reused for every later row.
     */
    public ImageLoader imageLoader;
    /**
     * Null until setCurrentUser is called; while it is null or logged out, every comment is drawn
     * on the "his" side.
     */
    private User currentUser;

    public CommentRoomAdapter() {
        super(R.layout.item_comment_room);
    }

    @Override
    public void convert(@NotNull CommentViewHolder helper, Comment item) {
        // A row counts as the current user's only when a user is set, logged in, and has the same
        // nickname as the comment; TextUtils.equals is null-safe and also treats two null
        // nicknames as equal.
        if (currentUser != null && currentUser.getLogin()
                && TextUtils.equals(currentUser.getNickName(), item.getNickName())) {//我
            // Both branches set both groups, because a recycled holder may arrive showing either
            // side.
            helper.hisGroup.setVisibility(View.GONE);
            helper.yourGroup.setVisibility(View.VISIBLE);
            loadAvatar(helper.yourImage, item.getHeadPic());
            helper.yourContent.setText(item.getContent());
            // Falls back to the login name when the nickname is null or empty, e.g. nickname ""
            // with user name "u42" shows "u42".
            helper.yourName.setText(TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());
        } else {//别人
            helper.hisGroup.setVisibility(View.VISIBLE);
            helper.yourGroup.setVisibility(View.GONE);
            loadAvatar(helper.hisImage, item.getHeadPic());
            helper.hisContent.setText(item.getContent());
            helper.hisName.setText(TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());
        }
    }

    @Override
    public void convertPayloads(@NonNull CommentViewHolder helper, Comment item, @NonNull List<Object> payloads) {
        // Payloads are applied in order, and integer codes other than the two constants are
        // ignored.
        for (Object payload : payloads) {
            // Unboxing cast: a payload that is not an Integer throws ClassCastException here.
            int type = (int) payload;
            // Same work as convert, so the row ends up fully rebound.
            if (type == PAYLOAD_NICK_NAME) {//昵称
                if (currentUser != null && currentUser.getLogin()
                        && TextUtils.equals(currentUser.getNickName(), item.getNickName())) {//我
                    helper.hisGroup.setVisibility(View.GONE);
                    helper.yourGroup.setVisibility(View.VISIBLE);
                    loadAvatar(helper.yourImage, item.getHeadPic());
                    helper.yourContent.setText(item.getContent());
                    helper.yourName.setText(TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());
                } else {//别人
                    helper.hisGroup.setVisibility(View.VISIBLE);
                    helper.yourGroup.setVisibility(View.GONE);
                    loadAvatar(helper.hisImage, item.getHeadPic());
                    helper.hisContent.setText(item.getContent());
                    helper.hisName.setText(TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());

                }
            } else if (type == PAYLOAD_USER_NAME) {//登陆名
                // Here the side is decided by login name rather than nickname, and the avatar and
                // name views keep what they had; only visibility and content text change.
                if (currentUser != null && currentUser.getLogin()
                        && TextUtils.equals(currentUser.getUserName(), item.getUserName())) {//我
                    helper.hisGroup.setVisibility(View.GONE);
                    helper.yourGroup.setVisibility(View.VISIBLE);
                    helper.yourContent.setText(item.getContent());
                } else {//别人
                    helper.hisGroup.setVisibility(View.VISIBLE);
                    helper.yourGroup.setVisibility(View.GONE);
                    helper.hisContent.setText(item.getContent());
                }
            }
        }
    }

    /**
     * Loads the avatar URL into imageView cropped to a circle, showing the default user icon while
     * it loads.
     */
    public void loadAvatar(ImageView imageView, String avatar) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(avatar)
                .placeholder(R.mipmap.ic_default_user)
                .isCircle(true)
                .imageView(imageView)
                .build());
    }

    /**
     * Every row's side depends on this user, so the whole list is rebound rather than single
     * items.
     */
    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
        notifyDataSetChanged();
    }

    /**
     * Public static with a View constructor so BaseQuickAdapter can create it from the generic
     * type argument; it looks up both sides' views once per holder.
     */
    public static class CommentViewHolder extends BaseViewHolder {

        public final TextView hisContent;
        public final TextView hisName;
        public final TextView yourContent;
        public final TextView yourName;
        public final ImageView hisImage;
        public final ImageView yourImage;
        /**
         * Each group toggles the visibility of all views of one side at once.
         */
        public final Group yourGroup;
        public final Group hisGroup;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // The "his" views use the unsuffixed ids, and the "your" views use the ids ending in
            // 1.
            hisContent = itemView.findViewById(R.id.mContent);
            hisName = itemView.findViewById(R.id.mName);
            yourContent = itemView.findViewById(R.id.mContent1);
            yourName = itemView.findViewById(R.id.mName1);
            hisImage = itemView.findViewById(R.id.mImage);
            yourImage = itemView.findViewById(R.id.mImage1);
            yourGroup = itemView.findViewById(R.id.mYour);
            hisGroup = itemView.findViewById(R.id.mHis);
        }

    }
}
