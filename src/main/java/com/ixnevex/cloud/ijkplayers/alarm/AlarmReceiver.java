/*
 * Abstract broadcast receiver that reports each broadcast to the tracking helper. It then reads
 * the "msg" string extra and passes it to the subclass hook onAlarmMessage.
 */
package com.ixnevex.cloud.ijkplayers.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public abstract class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // getStringExtra yields null when the extra is absent, so subclasses can receive a null
        // msg.
        String msg = intent.getStringExtra("msg");
        onAlarmMessage(context, msg);
    }

    public abstract void onAlarmMessage(Context context, String msg);
}
