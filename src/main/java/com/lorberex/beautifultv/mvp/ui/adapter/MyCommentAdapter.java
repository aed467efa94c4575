/*
 * Lists the user's own comments: content, the commented item's title, creation time, a thumbnail,
 * and a play badge chosen by content type. The image loader is taken from the app component each
 * time a view holder is created. convert therefore relies on at least one holder existing before
 * any row is bound.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.MyComment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;
import app.config.url.ApiUrls;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class MyCommentAdapter extends BaseQuickAdapter<MyComment, BaseViewHolder> {
    public MyCommentAdapter() {
        super(R.layout.item_my_comment);
    }
    /**
     * Held only to reach the image loader.
     */
    private AppComponent requestManager;
    private ImageLoader imageLoader;
    @Override
    public void convert(BaseViewHolder helper, MyComment item) {
        helper.setText(R.id.mContent, item.getContent());
        helper.setText(R.id.mTitle, item.getTitle());
        helper.setText(R.id.mTime, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        // The whole container reports clicks through the adapter's child-click listener.
        helper.addOnClickListener(R.id.mContainer);
        // setGone(id, false) hides the badge, so an empty or null content type shows no icon.
        if (TextUtils.isEmpty(item.getContentType())) {
            helper.setGone(R.id.mPlay, false);
        } else {
            // Type "1" shows the audio icon and "2" the large play icon. Any other value hides the
            // badge; for example, "3" leaves no icon.
            switch (item.getContentType()) {
                case "1":
                    helper.setGone(R.id.mPlay, true);
                    helper.setImageResource(R.id.mPlay, R.mipmap.ic_audio);
                    break;
                case "2":
                    helper.setGone(R.id.mPlay, true);
                    helper.setImageResource(R.id.mPlay, R.mipmap.icon_play_large);
                    break;
                default:
                    helper.setGone(R.id.mPlay, false);
                    break;
            }
        }
        imageLoader.loadImage(
                mContext,
                ImageConfigImpl.builder().url(item.getHeadPic()).placeholder(R.drawable.ic_default_16_9).imageView((ImageView) helper.getView(R.id.mImage)).build());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        requestManager = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
        imageLoader = requestManager.imageLoader();
        return super.onCreateViewHolder(parent, viewType);
    }
}
