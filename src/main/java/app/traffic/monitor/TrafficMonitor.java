/*
 * Forwards periodic send-speed readings to a listener. setMonitoring(true) creates and starts a
 * TrafficTracker for this app's UID, which posts what==1 messages to the handler. The handler
 * passes each value as a string to whichever listener is set at that moment.
 */
package app.traffic.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.traffic.util.TrafficTracker;

public class TrafficMonitor {

    private Context context;
    private TrafficListener listener;
    private TrafficTracker traffic;

    /**
     * Built without a Looper, so messages are handled on the thread that constructed this monitor.
     * The value arrives as a Double, so a listener receives text such as "3.5".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                if (listener != null)
                    listener.onTrafficUpdate("" + msg.obj);
            }
            super.handleMessage(msg);
        }
    };

    public TrafficMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Calling with true while a tracker already runs does nothing; false always goes through stop.
     */
    public void setMonitoring(boolean enable) {
        if (enable && traffic == null) {
            traffic = new TrafficTracker(context, handler, TrafficTracker.getAppUid(context));
            traffic.start();
        } else if (!enable) {
            stop();
        }
    }


    public void setListener(TrafficListener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (traffic != null) {
            traffic.stop();
            traffic = null;
        }
    }

    public interface TrafficListener {
        void onTrafficUpdate(String traffic);
    }
}
