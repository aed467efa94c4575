/*
 * Forwards connectivity-change broadcasts to the detector it was built with, re-runs the network
 * check, and tells the detector's listener when a usable Wi-Fi or mobile network is present.
 */
package com.talmerex.MediaPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetReceiver extends BroadcastReceiver {
    public final DnsServersDetector detector;

    public NetReceiver(DnsServersDetector detector) {
        this.detector = detector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // PushAutoTrackHelper sees every broadcast before the action is checked.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            Log.i("DnsServersDetector", "m_netReceiver connectivity change ");
            // The check also updates networkType, so later lookups use the new network even when
            // no listener is set.
            boolean canNetworkWork = DnsServersDetector.isNetworkReady(detector);
            if (canNetworkWork && DnsServersDetector.getListener(detector) != null) {
                DnsServersDetector.getListener(detector).netContent(canNetworkWork);
            }
        }
    }
}
