/*
 * Measures this app's network traffic. A Timer created by start fires every second after a
 * one-second delay; each tick gets the change in device-wide sent bytes from getSpeedKb and posts
 * it as a what==1 message to the Handler given at construction. getUidTotalBytes separately adds
 * per-UID receive and send counts read from TrafficStats and /proc/uid_stat files. stop cancels
 * the timer, and calling start again replaces any running one.
 */
package app.traffic.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class TrafficTracker {

    private static final String TAG = "TrafficBean";
    /**
     * Device-wide transmitted byte count at the previous reading; getSpeedKb measures from it and
     * then overwrites it.
     */
    private long lastTotalBytes = 0;
    private static TrafficTracker instance;

    //请求状态值
    private final int initialState = 1;
    private int state = initialState;

    private Context context;
    private Handler handler;


    // 流量统计不可用时返回的值
    private static final int UNKNOWN_VALUE = TrafficStats.UNSUPPORTED;
    // 所要检测的应用的 UID
    public static int uid;

    public TrafficTracker(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public TrafficTracker(Context context, Handler handler, int uid) {
        this.context = context;
        this.handler = handler;
        // uid is a static field, so this sets it for every instance, and the per-UID readers use
        // whichever value was set last.
        this.uid = uid;
    }

    /**
     * Creates the shared instance on the first call only; later calls return it and ignore their
     * arguments. It uses the two-argument constructor, which leaves uid unchanged.
     */
    public static TrafficTracker getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new TrafficTracker(context, handler);
        }
        return instance;
    }

    /**
     * read the number of total received bytes
     * equals to mobile rx plus wifi rx
     *
     * @return every received package add
     */
    public static long getTotalRxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    /**
     * read the number of total send bytes
     * equals to mobile tx plus wifi tx
     *
     * @return every send package add
     */
    public static long getTotalTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    //读取 tcp_rcv 流量
    private long readTcpRcvBytes() {
        // TrafficStats serves as an existence check: UNSUPPORTED means there is no count for this
        // UID, and -1 is returned without touching /proc.
        long usage = TrafficStats.getUidRxBytes(uid); //接收字节
        //首先判断该 uid 是否存在，如果不存在则直接返回 -1，
        if (usage == UNKNOWN_VALUE) return -1;
        Log.i("TrafficBean", usage + " ---1");
        RandomAccessFile raf = null;
        //读取该应用的网络流量数据
        String filePath = "/proc/uid_stat/" + uid + "/tcp_rcv";
        try {
            raf = new RandomAccessFile(filePath, "r");
            // The file's first line replaces the TrafficStats value. A missing file gives -1, but
            // any other IOException keeps the TrafficStats value.
            usage = Long.parseLong(raf.readLine());
        } catch (FileNotFoundException ex) {
            Log.e(TAG, "FileNotFoundException: " + ex.getMessage());
            usage = -1;
        } catch (IOException ex) {
            Log.e(TAG, "IOException: " + ex.getMessage());
            ex.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ex) {
                    Log.w(TAG, "Close RandomAccessFile exception: " + ex.getMessage());
                }
            }
        }
        Log.i("test", usage + "--2");
        return usage;
    }

    /**
     * read bytes from file ,"proc/uid_stat/uid/tcp_snd"。
     */
    private long readTcpSndBytes() {
        long usage = TrafficStats.getUidTxBytes(uid); //发送字节
        if (usage == UNKNOWN_VALUE) return -1;
        RandomAccessFile raf = null;
        String filePath = "/proc/uid_stat/" + uid + "/tcp_snd";
        try {
            raf = new RandomAccessFile(filePath, "r");
            usage = Long.parseLong(raf.readLine());
        } catch (FileNotFoundException ex) {
            Log.e(TAG, "FileNotFoundException: " + ex.getMessage());
            usage = -1;
        } catch (IOException ex) {
            Log.e(TAG, "IOException: " + ex.getMessage());
            ex.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ex) {
                    Log.w(TAG, "Close RandomAccessFile exception: " + ex.getMessage());
                }
            }
        }
        return usage;
    }

    /**获取Uid
     * get uid of the application, uid identify difference application
     * @param context
     * @return uid of the application
     */
    public static int getAppUid(Context context) {
        int uid = -1;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            uid = ai.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * get current network speed,use total sent bytes to compute
     *
     * @return currents speed
     */
    public double getSpeedKb() {
        long currentBytes = getTotalTxBytes();
        // A zero baseline counts as unset, so the first reading reports 0 instead of the whole
        // count.
        if (lastTotalBytes == 0) lastTotalBytes = currentBytes;
        long transfer = currentBytes - lastTotalBytes;
        lastTotalBytes = currentBytes;

        //保留一位小数，使用四舍五入
        BigDecimal bd = new BigDecimal(transfer / 1024.00d);
        // Mode 4 is BigDecimal.ROUND_HALF_UP, so one decimal is kept with halves rounded up, e.g.
        // 2.25 becomes 2.3.
        double resultParseOut = bd.setScale(1, 4).doubleValue();

        if (resultParseOut <= 0.00) return 0.00;
        else return resultParseOut;
    }

    /**
     * get the total number of bytes received and sent by this UID
     * @return uid total bytes
     */
    public long getUidTotalBytes() {
        long uidRcvBytes = readTcpRcvBytes();
        long uidSndBytes = readTcpSndBytes();
        // If either reader returns -1, the total is -1 instead of a partial sum.
        if (uidRcvBytes == -1 || uidSndBytes == -1) return -1;
        //把发送跟接收加起来
        else return uidRcvBytes + uidSndBytes;
    }

    /**
     * start query network speed interval 1 second
     */
    private Timer timer = null;

    public void start() {
        // Resetting the baseline here makes the first tick measure only the first second after
        // start.
        lastTotalBytes = getTotalTxBytes();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null) {
            timer = new Timer();
            // The task runs on the Timer's background thread, and sending through the handler
            // moves the value onto the handler's thread. Delay and period are both 1000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (state == 1) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = getSpeedKb();
                        handler.sendMessage(msg);
                        state = initialState;
                    } else {
                        state++;
                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * Cancelling discards the Timer, so a later start builds a new one; a second stop in a row
     * does nothing.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
