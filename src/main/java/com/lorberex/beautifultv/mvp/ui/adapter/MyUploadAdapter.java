/*
 * Lists the user's uploads with a rounded cover, title, creation time and a status label. The
 * loader is passed in by the caller rather than fetched, so it must be non-null before the first
 * bind.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.UploadFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MyUploadAdapter extends BaseQuickAdapter<UploadFile,BaseViewHolder> {
	public ImageLoader imageLoader;
	public MyUploadAdapter(ImageLoader iamge) {
		super(R.layout.item_upload_article);
		this.imageLoader = iamge;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, UploadFile item) {
		imageLoader.loadImage(
				mContext,
				ImageConfigImpl.builder().placeholder(R.drawable.ic_default_16_9)
						.imageRadius(QMUIDisplayHelper.dp2px(mContext,3))
						.url(TextUtils.isEmpty(item.getImagePath())?item.getUploadFileUrl():item.getImagePath())
						.imageView((ImageView) helper.getView(R.id.image1)).build());
		helper.setText(R.id.mTitle,item.getTitle());
		helper.setText(R.id.mCcreateTime, TimeUtils.getString(item.getCreateTime(),ApiUrls.DATE_FORMAT,0L,86400000));
		TextView textView=helper.getView(R.id.mState);
		// Transcoding state takes priority over review. Statuses 0 and 3 are checked first, and
		// only for other statuses does the audit opinion pick the label and colour. For example,
		// status 1 with opinion 2 shows the opinion-2 label in green1.
		if (item.getContentStatus()==0){
			textView.setText("转码中");
		}
		else if (item.getContentStatus()==3){
			textView.setText("转码失败");
			textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_secondary));
		}
		else {
			switch (item.getAuditOpinion()){
				case 1:
					textView.setText("审核中");
					textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange3));
					break;
				case 2:
					textView.setText("审核通过");
					textView.setTextColor(ContextCompat.getColor(mContext, R.color.green1));
					break;
				case 3:
					textView.setText("审核不通过");
					textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_secondary));
					break;
				// Unknown opinions clear the text, so a recycled row shows no stale label.
				default:textView.setText("");
					break;
			}
		}
	}
}
