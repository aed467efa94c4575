/*
 * Broadcast receiver for JPush intents that only logs them. onReceive first reports the intent to
 * the analytics helper, then dumps all extras through bundleToString and branches on the action to
 * log the registration id, custom message, notification id, open event or connection state. No
 * branch changes app state; checkAppForeground only reads MainActivity.isForeground. Any exception
 * during handling is swallowed.
 */
package com.lorberex.beautifultv.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String logTag = "JIGUANG-Example";

    /**
     * Builds one newline-prefixed "key:..., value:..." line per extra, reading each known key with
     * its own type.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read as an int and the connection flag as a boolean; any
            // other key falls to the generic get below.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is logged and produces no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(logTag, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extra is parsed as a JSON object and expanded to one line per inner key:
                    // {"a":"1","b":"2"} gives "value: [a - 1]" and "value: [b - 2]", both under
                    // the EXTRA key; invalid JSON logs an error and adds nothing.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(logTag, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void checkAppForeground(Context context, Bundle bundle) {
        boolean isForeground = MainActivity.isForeground;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the try block, so the analytics helper sees the broadcast even if logging
        // below fails.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            // With no extras this is null and bundleToString throws; the catch below then ends
            // handling silently.
            Bundle bundle = intent.getExtras();
            Logger.d(logTag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id comes from the extras, whereas the connection flag further
                // down is read from the intent with default false.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(logTag, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                checkAppForeground(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(logTag, "[MyReceiver] 接收到推送下来的通知");

                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(logTag, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(logTag, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(logTag, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

}
