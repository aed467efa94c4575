/*
 * Declares the listener that StatsEngine reports to and the data shapes it fills. Every callback
 * has an empty body, so a subclass overrides only what it needs. The nested classes are mutable
 * holders whose fields start at zero. Report extends RtcFrameStats with device values refreshed on
 * each stats update, plus lists that grow on each five-second flush.
 */
package app.rtc.stats;

import app.rtc.engine.RtcEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

abstract public class StatsCallback extends RtcEventHandler {
    static public class Item2 {
        public Rect2 stats = new Rect2();
    }

    static public class Frame {
        public Size audio = new Size();
        public Grid video = new Grid();
    }

    static public class Report extends RtcEventHandler.RtcFrameStats {
        public String engineType;
        
        public int audioRoute;
        public int volumePercent;
        public int memoryUsage;
        public int totalBytes;

        /**
         * One entry is added per flush, built from bucket 0.
         */
        public ArrayList<Item2> audioItems = new ArrayList<>();
        /**
         * Keyed by uid, with one Frame added per flush for each nonzero uid that has a bucket.
         */
        public HashMap<Integer, ArrayList<Frame>> videoFrames = new HashMap<>();
        /**
         * This list and frameRates each get one value at every flush, so their indexes line up.
         */
        public ArrayList<Integer> rttValues = new ArrayList<>();
        public ArrayList<Double> frameRates = new ArrayList<>();
    }

    static public class Grid {
        public short txQuality;
        public short rxQuality;
        public short txLoss;
        public short rxLoss;
        public short txJitter;
        public short rxJitter;
    }

    static public class Rect2 {
        public short rxCount;
        public short rxBytes;
        public short txCount;
        public short txBytes;
    }

    static public class Size {
        public short avgSend;
        public short avgRecv;
    }

    public void onAudioStats(int connectionId, int uid, short inBytes, short outBytes) { }

    public void onChannelLeft(Report stats) { }

    public void onConnectionEvent(int error) { }

    public void onConnectionLost2() { }

    public void onQualityChanged(int quality) { }

    public void onStatsUpdated(Report report) { }

    public void onVideoStats(int connectionId, int uid, short inBytes, short outBytes) { }
}
