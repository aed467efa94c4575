/*
 * Renders private messages in the shared item_text row: the sender name coloured by read state,
 * the message content, the creation time, and a reply control whose clicks go to the adapter's
 * child-click listener.
 */
package com.lorberex.beautifultv.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PrivateMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config.url.ApiUrls;
import com.blankj.utilcode.util.TimeUtils;

public class MessageListAdapter extends BaseQuickAdapter<PrivateMessage, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_text);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, PrivateMessage item) {
        TextView textView = (AppCompatTextView) helper.getView(R.id.title);
        textView.setText(item.getfName());
        // Read messages take the push_desc colour and unread ones push_title, so the sender name
        // marks what is still unread.
        textView.setTextColor(item.isRead() ? mContext.getResources().getColor(R.color.push_desc) : mContext.getResources().getColor(R.color.push_title));
        helper.setText(R.id.describe, item.getContent());
        helper.setTextColor(R.id.describe, mContext.getResources().getColor(R.color.push_desc));
        // Description, time and reply are made visible on every bind rather than relying on the
        // layout's defaults.
        helper.setVisible(R.id.describe, true);
        helper.setText(R.id.time, TimeUtils.getString(item.getCreateTime(), ApiUrls.DATE_FORMAT, 0L, 86400000));
        helper.setVisible(R.id.time, true);
        helper.setVisible(R.id.reply, true);
        helper.addOnClickListener(R.id.reply);
    }
}
