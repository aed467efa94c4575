/*
 * Renders one comment cell: author, time, text, avatar, like count and a collapsible list of
 * replies. postBindView parses a Comment from the "data" entry of the cell's extras and fills the
 * views. cellInited forwards like and reply taps to the cell and makes the arrow toggle the reply
 * list. mAdapter and mReplyOf persist across binds of this recycled view, which lets an expanded
 * bind append replies to the list that an earlier bind of the same comment created. Any exception
 * while binding is caught and printed, leaving the views filled only as far as binding got.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Comment;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentReplyAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import app.config.url.ApiUrls;

public class CommentView extends LinearLayout implements ITangramViewLifeCycle {
    public ImageView avatar;
    public TextView name;
    public TextView content;
    public TextView time;
    public TextView reply;
    private LinearLayout like;
    private ImageView likeIcon;
    public TextView likeCount;
    private LinearLayout replyContainer;
    private TextView totalReply;
    private ImageView arrow;
    private RecyclerView mRecyclerView;
    private CommentReplyAdapter mAdapter;
    /** The id of the comment whose replies mAdapter holds. */
    private String mReplyOf;
    public ImageLoader mImageLoader;

    public CommentView(@NonNull Context context) {
        this(context, null);
    }

    public CommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti() {
        LinearLayout.inflate(getContext(), R.layout.item_comment, this);
        avatar = findViewById(R.id.iv_avatar);
        name = findViewById(R.id.tv_name);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);

        reply = findViewById(R.id.reply);
        like = findViewById(R.id.like);
        likeIcon = findViewById(R.id.ic_like);
        likeCount = findViewById(R.id.tv_like_count);

        replyContainer = findViewById(R.id.replyContainer);
        totalReply = findViewById(R.id.totalReply);
        arrow = findViewById(R.id.ic_arrow);

        mRecyclerView = findViewById(R.id.mRecyclerView);

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
    }

    @Override
    public void cellInited(BaseCell cell) {
        like.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Like and reply use the same forwarding: the tapped view is passed to
                // cell.onClick, and nothing else about the comment is attached here.
                cell.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        reply.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cell.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        arrow.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The list's visibility is the toggle's only state: GONE expands it with a down
                // arrow, and anything else collapses it with a right arrow.
                if (mRecyclerView.getVisibility() == GONE) {
                    arrow.setImageResource(R.drawable.ic_arrow_down);
                    mRecyclerView.setVisibility(VISIBLE);
                } else {
                    arrow.setImageResource(R.drawable.ic_arrow_right);
                    mRecyclerView.setVisibility(GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            // Without a "data" entry nothing is bound, so a recycled view keeps the previous
            // comment's content.
            if (cell.extras.has("data")) {
                Comment comment = GsonUtils.fromJson(cell.extras.opt("data").toString(), Comment.class);

                // The nickname wins when it is non-empty; otherwise the user name is shown.
                name.setText(TextUtils.isEmpty(comment.getNickName()) ? comment.getUserName() : comment.getNickName());
                // 86400000 ms: one day
                time.setText(TimeUtils.getString(comment.getCreateTime(), ApiUrls.DATE_FORMAT, 0, 86400000));
                content.setText(comment.getContent());
                if (mImageLoader != null) {
                    mImageLoader.loadImage(avatar.getContext(), ImageConfigImpl.builder()
                            .url(comment.getHeadPic())
                            .placeholder(R.drawable.ic_avatar_ball)
                            .errorPic(R.drawable.ic_avatar_ball)
                            .imageView(avatar)
                            .isCircle(true)
                            .build());
                }

                String likeCountText = "";

                // Counts above 10000 are shown in whole ten-thousands with the 万 suffix, using
                // integer division: 25000 becomes "2万" and 19999 becomes "1万", while exactly 10000
                // is still printed as "10000".
                if (comment.getLikeNum() > 10000) {
                    likeCountText = comment.getLikeNum() / 10000 + "万";
                } else if (comment.getLikeNum() > 0) {
                    likeCountText = comment.getLikeNum() + "";
                }
                // A zero count hides the number with INVISIBLE rather than GONE, so its slot keeps
                // its space.
                likeCount.setVisibility(comment.getLikeNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                likeCount.setText(likeCountText);
                // A like flag of 0 gives the plain thumb icon; any other value gives the active
                // one.
                likeIcon.setImageResource(comment.getLikeFlag() == 0 ? R.drawable.ic_thumb_up : R.drawable.ic_thumb_up_active);

                if (comment.getReplyData() == null) {
                    replyContainer.setVisibility(GONE);
                } else {
                    // An expanded bind appends rows to the adapter built by an earlier collapsed
                    // bind of the same comment. Otherwise it starts the comment's own list.
                    if (comment.getReplyData().isExpanded() && mAdapter != null && TextUtils.equals(mReplyOf, comment.getId())) {
                        // addData appends rows, so list visibility, arrow and total text stay as
                        // the earlier bind left them.
                        mAdapter.addData(comment.getReplyData().getRows());
                    } else {
                        mReplyOf = comment.getId();
                        // A fresh adapter and layout manager are made on every non-append bind, so
                        // rows from a different comment never join this comment's list.
                        mAdapter = new CommentReplyAdapter();
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tapped child view is tagged with its reply item before going
                                // to cell.onClick, so the handler can read which reply was tapped
                                // from the view.
                                view.setTag(mAdapter.getItem(position));
                                cell.onClick(view);
                            }
                        });

                        // Only a non-empty first page shows the reply header, and the list starts
                        // collapsed (GONE) until the arrow is tapped. An empty list hides the
                        // container. A null list throws and is only printed by the catch below.
                        if (comment.getReplyData().getRows().size() > 0) {
                            replyContainer.setVisibility(View.VISIBLE);
                            totalReply.setText("共" + comment.getReplyData().getTotal() + "条回复");
                            arrow.setImageResource(R.drawable.ic_arrow_right);
                            mAdapter.setNewData(comment.getReplyData().getRows());
                            mRecyclerView.setVisibility(GONE);
                        } else {
                            replyContainer.setVisibility(GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
