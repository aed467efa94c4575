/*
 * Shows a user's uploaded articles with their title, creation date, thumbnail and one status
 * label. The public mode field picks the label: mode 1 shows only the audit state. Any other mode
 * shows the transcoding state, and once transcoding succeeds that is replaced by the audit state.
 * The image loader is supplied through the injected constructor.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.UploadArticle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import javax.inject.Inject;

public class UploadArticleAdapter extends BaseQuickAdapter<UploadArticle, BaseViewHolder> {

    public ImageLoader imageLoader;
    // 1 shows the audit state, anything else the transcoding state
    public int mode;

    @Inject
    public UploadArticleAdapter(ImageLoader imageLoader) {
        super(R.layout.item_upload_article);
        this.imageLoader = imageLoader;
    }

    /**
     * Maps auditOpinion to a label. Values 1 and 2 share the orange in-progress label, and values
     * outside 0 to 4 give an empty label.
     */
    private void setAuditState(TextView textView, UploadArticle uploadArticle) {
        switch (uploadArticle.auditOpinion) {
            // Case 0 changes only the text, so the TextView keeps whatever colour it last had,
            // including one from a recycled row.
            case 0:
                textView.setText("待审核");
                break;
            case 1:
            case 2:
                textView.setText("审核中");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange3));
                break;
            case 3:
                textView.setText("已审核");
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.green1));
                break;
            case 4:
                textView.setText("取消审核");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_secondary));
                break;
            default:
                textView.setText("");
                break;
        }
    }

    /**
     * Maps contentStatus to a label: 0 for in progress, 1 for success, 3 for failure, and anything
     * else empty.
     */
    private void setConvertState(TextView textView, UploadArticle uploadArticle) {
        switch (uploadArticle.contentStatus) {
            case 0:
                textView.setText("转码中");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange3));
                break;
            case 1:
                textView.setText("转码成功");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.green1));
                // On success the audit label overwrites the green success text. For example,
                // contentStatus 1 with auditOpinion 3 ends showing the audited label in green.
                // With auditOpinion 0 the text changes but the green from the line above remains.
                setAuditState(textView, uploadArticle);
                break;
            case 3:
                textView.setText("转码失败");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_secondary));
                break;
            default:
                textView.setText("");
                break;
        }
    }


    @Override
    public void convert(BaseViewHolder holder, UploadArticle uploadArticle) {
        holder.setText(R.id.mTitle, uploadArticle.title);
        // With a time span of 0, the offset is 0 times 86,400,000 ms, so createTime is formatted
        // unchanged with the app's date pattern.
        holder.setText(R.id.mCcreateTime, TimeUtils.getString(uploadArticle.createTime, ApiUrls.DATE_FORMAT, 0L, 1000 * 60 * 60 * 24));
        TextView textView = holder.getView(R.id.mState);
        // Both paths set the label on every bind, so a recycled row never shows a stale state from
        // another article.
        if (mode == 1) {
            setAuditState(textView, uploadArticle);
        } else {
            setConvertState(textView, uploadArticle);
        }

        // The 3 dp corner radius is converted to pixels for the current screen density before
        // being passed to the loader.
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .placeholder(R.drawable.ic_default_16_9)
                .imageRadius(QMUIDisplayHelper.dp2px(mContext, 3))
                .url(uploadArticle.imagePath)
                .imageView((ImageView) holder.getView(R.id.image1))
                .build());
    }

    /**
     * Existing rows are not redrawn here, so set the mode before data is bound or notify
     * afterwards.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
