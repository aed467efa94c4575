// Stand-in for Umeng Share (ShareAction): open() shows the share board as a plain row of the
// display list's platforms and hands the tapped one to the board listener; share() hands the web
// link (title, description, url) to the chosen platform's app as ACTION_SEND, or reports an error
// to the callback when that app is not on the device.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void open() {
        final Dialog board = new Dialog(activity);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (final SHARE_MEDIA platform : displayList) {
            TextView item = new TextView(activity);
            item.setText(platform.getShowWord());
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(v -> {
                board.dismiss();
                if (boardListener != null) {
                    // A blank SnsPlatform is passed, whereas Umeng fills it with the details of
                    // the tapped board entry.
                    boardListener.onclick(new SnsPlatform(), platform);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        board.setContentView(row);
        board.getWindow().setGravity(Gravity.BOTTOM);
        board.show();
    }

    public void share() {
        if (platform == null) {
            return;
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException(platform.getShowWord() + " is not installed"));
            }
            return;
        }
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getAppPackage());
        if (web != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, web.getDescription() + "\n" + web.toUrl());
        } else {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        activity.startActivity(send);
        // Reported as soon as the send intent starts, before anything is posted, whereas Umeng
        // reports onResult only once the platform confirms the share; onCancel is never called
        // here.
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
