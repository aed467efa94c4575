/*
 * Drives Umeng sharing of a web link. The constructor builds a ShareAction limited to four
 * platforms and sets a default thumbnail, and setShareData stores the link, title, thumbnail and
 * description. openShareBoard shows the board, and a platform tap there calls share2, which sends
 * a UMWeb card. share2 stops when neither url nor title is set, or when the chosen app is missing,
 * in which case it shows a message through the view. onActivityResult2 forwards the host's
 * activity result to Umeng, and ON_DESTROY clears the stored data and calls release on UMShareAPI.
 */
package com.lorberex.beautifultv.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorberex.beautifultv.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import com.jess.arms.mvp.IView;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class ShareObserver implements LifecycleObserver, UMShareListener {

    private Activity activity;
    private IView messageView;
    private ShareAction shareAction;

    private String shareTitle;
    private String shareUrl;
    private String shareDescription;
    private Bitmap thumbBitmap;
    private UMImage thumbImage;

    public ShareObserver(Activity activity, IView messageView) {
        this.messageView = messageView;
        this.activity = activity;
        // The Activity is kept for the board and for the UMShareAPI lookups in checkInstalled,
        // onActivityResult2 and onDestroy.
        shareAction = new ShareAction(this.activity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA).setCallback(this);
        AssetManager assets = activity.getAssets();
        try {
            // Prefers a bitmap decoded from the bundled asset; if opening fails, the
            // drawable-resource image created below stays as the thumbnail.
            InputStream inputStream = assets.open("ic_logo_512.jpg");
            thumbBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        thumbImage = new UMImage(activity, R.drawable.ic_logo_512);
        if (null != thumbBitmap) {
            thumbImage = new UMImage(activity, thumbBitmap);
        }
    }


    /**
     * 检验应用是否安装
     */
    private boolean checkInstalled(SHARE_MEDIA platform) {
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, platform);
        Timber.e("检验安装:%s", isInstall);
        if (!isInstall) {
            String s = "";
            switch (platform) {
                case QQ:
                    s = String.format("未安装%s", "QQ");
                    break;
                case WEIXIN:
                    s = String.format("未安装%s", "微信");
                    break;
                case SINA:
                    s = String.format("未安装%s", "新浪微博");
                    break;
                // WEIXIN_CIRCLE and any other unlisted platform reach this branch, so the message
                // carries no app name.
                default:
                    s = String.format("未安装%s", "");
                    break;
            }
            messageView.showMessage(s);
        }
        return isInstall;
    }

    private void onPlatformSelected(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        share2(share_media);
        Timber.e("打开分享面板");
    }

    /**
     * 验证数据
     */
    private boolean hasShareData() {
        // Passes when either url or title is non-empty; only when both are empty is sharing
        // blocked.
        boolean isNull = TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(shareTitle);
        Timber.e("验证数据:%s", isNull);
        return !isNull;
    }

    public void openShareBoard() {
        shareAction.setShareboardclickCallback(this::onPlatformSelected).open();
    }

    public void share2(SHARE_MEDIA platform) {
        if (!hasShareData() || !checkInstalled(platform)) {
            return;
        }
        Timber.e("分享");
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(thumbImage);
        // The description goes through stripHtml, so HTML content is sent as plain text with line
        // breaks.
        web.setDescription(stripHtml(shareDescription));//描述
        shareAction.setPlatform(platform)//传入平台
                .withMedia(web)
                .share();
    }

    public void onActivityResult2(int requestCode, int resultCode, Intent data){
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }



    public void setShareData(@NonNull String shareUrl, @NonNull String shareTitle, @Nullable String thumb, @Nullable String description) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        // An empty thumb keeps whatever thumbnail is already set, such as the asset bitmap or the
        // resource image from the constructor.
        if (!TextUtils.isEmpty(thumb)) {
            this.thumbImage = new UMImage(activity, thumb);
        }
        this.shareDescription = description;
        // An empty or null description falls back to the title, so the card has text whenever a
        // title is set.
        if (TextUtils.isEmpty(description)) {
            this.shareDescription = this.shareTitle;
        }
        Timber.e("data:[url:%s,title:%s,thumb:%s,description:%s]", this.shareUrl, this.shareTitle, thumb, this.shareDescription);
    }

    public void setDescription(String description) {
        this.shareDescription = description;
    }

    public void setTitle(String title) {
        this.shareTitle = title;
    }


    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }

    /**
     * Turns HTML into plain text. Opening p tags with attributes and br tags become CRLF, every
     * other tag, including a bare <p>, is dropped, entities matching &.dquo; become a double
     * quote, and &nbsp; and &emsp; become spaces. Example: "<p class=a>Hi&nbsp;<b>you</b></p>"
     * gives CRLF followed by "Hi you". Empty or null input returns "".
     */
    public String stripHtml(@NonNull String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return html
                .replaceAll("<p .*?>", "\r\n")
                .replaceAll("<br\\s*/?>", "\r\n")
                .replaceAll("\\<.*?>", "")
                .replaceAll("&.dquo;", "\"")
                .replaceAll("&nbsp;", " ")
                .replaceAll("&emsp;", " ");

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Timber.e("onCreate");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Timber.e("onDestroy");
        shareUrl = null;
        shareTitle = null;
        shareDescription = null;
        thumbBitmap = null;
        thumbImage = null;
        shareAction = null;
        UMShareAPI.get(activity).release();
    }
}
