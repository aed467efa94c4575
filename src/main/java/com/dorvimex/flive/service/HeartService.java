/*
 * Keeps a foreground service alive that broadcasts a heartbeat intent about every three seconds
 * from a background thread. Each start command whose "type" extra is TYPE_START, or that has no
 * "type" extra, replaces the running heartbeat thread with a new one. TYPE_STOP, destroying the
 * service, task removal and stopService all end the loop through the shared stopped flag rather
 * than by stopping the thread directly. Each send holds a partial wake lock only for the duration
 * of one broadcast. Bound clients get the service instance itself through HeartBinder.
 */
package com.dorvimex.flive.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HeartService extends Service {


    /**
     * Returned from onBind so a bound client can call getService and reach this instance directly.
     */
    private HeartBinder binder = new HeartBinder();

    /**
     * Shared by every HeartBeatThread; the loop checks it only once per cycle, so after it is set
     * a thread may still send up to one more heartbeat.
     */
    private boolean stopped = false;
    public static final int TYPE_START = 0;
    public static final int TYPE_STOP = 1;
    public static final String HEARTBEAT_ACTION = "com.dorvimex.imservice.broadcast";

    public HeartBeatThread heartBeatThread;
    public Context context;

    public class HeartBeatThread extends Thread {
        @Override
        public void run() {
            // Each cycle sends first and then sleeps, so a new thread broadcasts immediately on
            // start.
            while (!stopped) {
                sendHeartBeatPacket();
                try {
                    // 1000 * 3 = 3000 ms between heartbeats, not counting the time spent sending.
                    Thread.sleep(1000 * 3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // 被新的心跳线程替换时结束
                    return;
                }
            }
        }
    }

    public class HeartBinder extends Binder {
        public HeartService getService() {
            return HeartService.this;
        }
    }

    public HeartService() {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Promotes the service to the foreground as soon as it is created, before any start
        // command is handled.
        startForeground((int) System.currentTimeMillis(), new Notification());
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);

        int type;
        if (intent == null) {
            // A null intent reaches a sticky service when the system restarts it, so no heartbeat
            // thread is started in that case.
            return START_STICKY;
        } else {
            // A missing "type" extra defaults to TYPE_START, so a plain start intent begins
            // heartbeating.
            type = intent.getIntExtra("type", TYPE_START);
        }

        if (type == TYPE_START) {
            try {
                // The old thread has to end through interruption, because stopped is set back to
                // false just below: its sleep throws and run returns.
                if (heartBeatThread != null && !heartBeatThread.isInterrupted()) {
                    heartBeatThread.interrupt();
                }
            } catch (Exception e) {
            }
            stopped = false;
            heartBeatThread = new HeartBeatThread();
            heartBeatThread.start();

        } else if (type == TYPE_STOP) {

            // Only ends the loop; the service itself keeps running.
            stopped = true;

        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopped = true;
        // Swiping the app away stops the heartbeat and then the service.
        stopSelf();
    }

    @Override
    public boolean stopService(Intent name) {
        stopped = true;
        return super.stopService(name);
    }


    public void sendHeartBeatPacket() {


        PowerManager pm = (PowerManager) getApplication().getSystemService(Context.POWER_SERVICE);
        // Takes a partial wake lock so the CPU stays awake while the heartbeat is broadcast.
        PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "heartBeat_wakelock");
        wakelock.acquire();
        Log.e("", "sendHeartBeatPacket========11===" + Thread.currentThread().getId());
        try {
            Intent intent = new Intent(HEARTBEAT_ACTION);
            getApplication().sendBroadcast(intent);
        } finally {
            // Released in finally, so the lock does not stay held if sendBroadcast throws.
            wakelock.release();
        }
    }

}
