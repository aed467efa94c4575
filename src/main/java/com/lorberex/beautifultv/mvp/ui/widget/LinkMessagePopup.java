/*
 * A popup that shows a push message's sender name and text, with links in the text made tappable
 * by QMUILinkTextView. Tapping a web link opens it through an ACTION_VIEW intent started from the
 * popup's context; tapping a mail or phone link does nothing.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

import razerdp.basepopup.BasePopupWindow;

public class LinkMessagePopup extends BasePopupWindow {

    private TextView name;
    private QMUILinkTextView mLinkTextView;


    public LinkMessagePopup(Context context) {
        super(context);
        this.name = (TextView) findViewById(R.id.name);
        this.mLinkTextView = (QMUILinkTextView) findViewById(R.id.link_text_view);
        this.mLinkTextView.setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
            @Override
            public void onMailLinkClick(String address) {
            }

            @Override
            public void onWebUrlLinkClick(String url) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
            }

            @Override
            public void onTelLinkClick(String phoneNumber) {
            }
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.link_message_popup);
    }


    public void setMsgData(PushMessage item) {
        this.name.setText(item.getUserName());
        // Certain punctuation characters are replaced with spaces before the text is shown; item
        // and its text content must not be null.
        mLinkTextView.setText(item.getTextContent().replace("：", " ").replace("。", " ").replace(" ", " "));
    }
}
