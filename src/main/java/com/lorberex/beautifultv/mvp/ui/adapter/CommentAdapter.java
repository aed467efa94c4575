/*
 * Binds each Comment to an item_comment row: a round avatar, the nickname or else the user name,
 * the formatted time, the text, the like count and like icon, plus a nested reply list. Each bind
 * gives the row a new CommentReplyAdapter that shares the child-click listener, and the reply list
 * starts collapsed behind an arrow toggle. addReplies appends more replies to a comment already in
 * the data and redraws its row.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import app.config.url.ApiUrls;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    /**
     * Handed to every nested reply adapter, so child clicks inside replies reach the same handler
     * as the caller's.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;
    /**
     * Fetched from the app component on the first bind and reused for every later row.
     */
    private ImageLoader imageLoader;

    public CommentAdapter(BaseQuickAdapter.OnItemChildClickListener listener) {
        super(R.layout.item_comment);
        this.itemChildClickListener = listener;
    }

    /**
     * The comment must already be in getData(). Rows are appended in place to its existing reply
     * list, and nothing happens when it has no reply data.
     */
    public void addReplies(Comment comment, List<Comment> data) {
        if (comment.getReplyData() != null) {
            comment.getReplyData().getRows().addAll(data);
            // Adapter positions count header views, so the header count is added to the data
            // index.
            notifyItemChanged(getData().indexOf(comment) + getHeaderLayoutCount());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Comment item) {

        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext.getApplicationContext()).imageLoader();
        }
        imageLoader.loadImage(
                mContext,
                ImageConfigImpl.builder()
                        .url(item.getHeadPic())
                        .placeholder(R.drawable.ic_avatar_ball)
                        .errorPic(R.drawable.ic_avatar_ball).
                        imageView((ImageView) helper.getView(R.id.iv_avatar))
                        .isCircle(true)
                        .build());

        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName());
        helper.setText(R.id.tv_time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        helper.setText(R.id.tv_content, item.getContent());
        TextView likeCount = helper.getView(R.id.tv_like_count);
        String likeNumber = "";
        // Counts above 10000 are shown in units of 万 using integer division, so 25000 shows as
        // "2万". Exactly 10000 still shows as "10000".
        if (item.getLikeNum() > 10000) {
            likeNumber = (item.getLikeNum() / 10000) + "万";
        } else if (item.getLikeNum() > 0) {
            likeNumber += item.getLikeNum();
        }
        likeCount.setText(likeNumber);
        // INVISIBLE rather than GONE keeps the row's layout steady when the count is zero.
        likeCount.setVisibility(item.getLikeNum() > 0 ? View.VISIBLE : View.INVISIBLE);
        helper.setImageResource(R.id.ic_like, item.getLikeFlag() == 0 ? R.drawable.ic_thumb_up : R.drawable.ic_thumb_up_active);
        // These clicks go to the outer adapter's child-click listener.
        helper.addOnClickListener(R.id.like, R.id.reply);

        RecyclerView replyList = helper.getView(R.id.mRecyclerView);

        // The list's current visibility is the only toggle state: expanding shows the down arrow,
        // collapsing shows the right arrow.
        helper.getView(R.id.ic_arrow).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (replyList.getVisibility() == View.GONE) {
                    helper.setImageResource(R.id.ic_arrow, R.drawable.ic_arrow_down);
                    replyList.setVisibility(View.VISIBLE);
                } else {
                    helper.setImageResource(R.id.ic_arrow, R.drawable.ic_arrow_right);
                    replyList.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A new reply adapter on each bind keeps a recycled row from showing the replies of the
        // comment it held before.
        CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
        replyList.setLayoutManager(new LinearLayoutManager(mContext));
        replyList.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener(itemChildClickListener);
        // The reply container shows only when reply data exists and holds at least one row.
        if (item.getReplyData() == null) {
            helper.getView(R.id.replyContainer).setVisibility(View.GONE);
        } else if (item.getReplyData().getRows().size() > 0) {
            helper.getView(R.id.replyContainer).setVisibility(View.VISIBLE);
            // The total may exceed the number of rows loaded so far.
            helper.setText(R.id.totalReply, "共" + item.getReplyData().getTotal() + "条回复");
            helper.setImageResource(R.id.ic_arrow, R.drawable.ic_arrow_right);
            replyAdapter.setNewData(item.getReplyData().getRows());
            // The list is collapsed on every bind, so a recycled row that was expanded starts
            // closed again.
            replyList.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.replyContainer).setVisibility(View.GONE);
        }
    }
}
