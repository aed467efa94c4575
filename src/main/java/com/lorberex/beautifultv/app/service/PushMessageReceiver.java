/*
 * Handles JPush callbacks through JPushMessageReceiver. Most callbacks are only logged with
 * Timber; tag, alias, check-tag and mobile-number results are passed to PushHelper before the
 * superclass handler runs. Opening a notification parses its extras JSON into a PushMessage,
 * copies it into an Article marked as pushed, and launches that article through
 * SampleClickSupport.
 */
package com.lorberex.beautifultv.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.PushMessage;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import common.app.core.base.util.PushHelper;
import com.blankj.utilcode.util.GsonUtils;

import timber.log.Timber;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String logTag = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Timber.e("[onMessage] %s", customMessage);
        handleCustomMessage(context, customMessage);
    }

    private void handleCustomMessage(Context context, CustomMessage customMessage) {
        boolean isForeground = MainActivity.isForeground;
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Timber.e("[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // Null when the button carried no action extra; otherwise the value chooses which of the
        // three buttons is logged, anything else being logged as undefined.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (null == nActionExtra) {
            Timber.e("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Timber.e("[onNotifyMessageArrived] %s", notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Timber.e("[onNotifyMessageDismiss] %s", notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Analytics tracking needs both context and message, but the log and parsing below run
        // regardless; a null message throws inside the try and is swallowed, so nothing launches.
        if (context != null && notificationMessage != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        Timber.e("[onNotifyMessageOpened] %s", notificationMessage);
        try {
            // The notification's extras JSON is parsed into PushMessage; any parse failure is
            // caught below and nothing is launched.
            PushMessage pushMessage = GsonUtils.fromJson(notificationMessage.notificationExtras, PushMessage.class);
            Article article = new Article();
            // The message id goes to objId while the record id becomes the article id.
            article.setObjId(pushMessage.getId());
            article.setTitle(pushMessage.getTitle());
            article.setDescription(pushMessage.getDescription());
            article.setCreateTime(pushMessage.getCreateTime());
            article.setPush(true);
            article.setId(pushMessage.getRecordId());
            article.setContentType(pushMessage.getContentType());
            // Empty dataSource maps to 0 and "13" to 13; a non-numeric value throws
            // NumberFormatException, caught below, so no article opens.
            article.setDataSource(TextUtils.isEmpty(pushMessage.getDataSource()) ? 0 : Integer.parseInt(pushMessage.getDataSource()));
            // Only dataSource "13" also sets open type 0 and copies the message's outUrl into the
            // article.
            if (TextUtils.equals("13", pushMessage.getDataSource())) {
                article.setOpenType(0);
                article.setAppOutUrl(pushMessage.getOutUrl());
            }
            // Starts the screen for the built article with the receiver's context.
            SampleClickSupport.launch(context, article);
        } catch (Throwable e) {

        }

    }

    @Override
    public void onRegister(Context context, String s) {
        Timber.e("[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        Timber.e("[onConnected] " + connected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Timber.e("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // PushHelper handles each operator result before the superclass handler is invoked.
        PushHelper.getInstance().handleAliasResult(context, jPushMessage);

        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHelper.getInstance().handleCheckTagResult(context, jPushMessage);

        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHelper.getInstance().handleMobileNumberResult(context, jPushMessage);

        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushHelper.getInstance().handleTagResult(context, jPushMessage);

        super.onTagOperatorResult(context, jPushMessage);
    }
}
