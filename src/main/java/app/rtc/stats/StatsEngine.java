/*
 * Extends the engine to collect call statistics into a Report and pass them to a StatsCallback. N1
 * receives each event code with its byte payload, parses it, stores samples in per-uid
 * ChannelBuffer buckets and forwards the parsed values to the listener. Codes without a handler
 * here go to the superclass, and 1006, 13006 and 13010 go there too before the listener hears of
 * them. A Timer, created on the first 13001 event, calls flushBuckets every five seconds to
 * average and clear each bucket into the Report: uid 0 becomes an audio item and other uids become
 * video frames. G starts a fresh report and bucket map, H stops the timer and drops the buckets,
 * and clearReport drops both; samples arriving outside that window are discarded. Bucket access is
 * synchronized on the engine because the timer thread and the event handlers share it.
 */
package app.rtc.stats;

import android.content.Context;
import android.media.AudioManager;
import android.os.Debug;

import app.rtc.engine.RtcEventHandler;
import i.a.c.h.f_2;

import io.agora.rtc.internal.RtcEngineImpl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class StatsEngine extends RtcEngineImpl {
    /**
     * Both ints are narrowed to short; the cast keeps the low 16 bits, so 70000 is stored as 4464.
     */
    public class Coords {
        public short coordX;
        public short coordY;

        public Coords(int x, int y) {
            this.coordX = (short)x;
            this.coordY = (short)y;
        }
    }

    public class VolumeSample {
        public int volume;
        public int frames;

        public VolumeSample(int volume, int frames) {
            this.volume = volume;
            this.frames = frames;
        }
    }

    /**
     * Accumulates one uid's data between flushes. The sample lists are cleared once averaged, but
     * coords and the bucket itself stay. So a known uid still yields an item or frame on every
     * flush, even with no new samples.
     */
    public class ChannelBuffer {
        public Coords coords;
        public List<ShortSample> rxSamples = new ArrayList<>();
        public List<ShortSample> txSamples = new ArrayList<>();
        public List<VolumeSample> volumeSamples = new ArrayList<>();
    }

    public class ShortSample {
        public short rxValue;
        public short txValue;

        public ShortSample(short rx, short tx) {
            rxValue = rx;
            txValue = tx;
        }
    }

    /**
     * Must be non-null for N1 to do anything; only the constructor sets it.
     */
    private StatsCallback statsListener = null;
    /**
     * Null until the first 13001 event, and null again after H.
     */
    private Timer statsTimer = null;
    /**
     * Replaced by G and set to null by clearReport. It is kept across H, so getReport still
     * returns the last one.
     */
    private StatsCallback.Report report = null;
    /**
     * Null outside the window from G to H or clearReport; bucketFor then returns null, which turns
     * every sample or coords update into a no-op.
     */
    private AbstractMap<Integer, ChannelBuffer> pendingBuckets = null;

    /**
     * Sum of the last frame stats' b and c fields, used as the baseline for the next byte delta.
     */
    private int lastTotalBytes = 0;
    /**
     * When false, updateCounters still moves the baseline but adds nothing to totalBytes.
     */
    private boolean trackingEnabled = false;

    public StatsEngine(
            Context context,
            String appIdentifier,
            int appVersion,
            StatsCallback callback) {
        super(context, appIdentifier, callback);
        statsListener = callback;
        j0(false);
        h0("{\"rtc.audio_quality_indication\":false,\"rtc.transport_quality_indication\":true,\"rtc.video.bitrate_limit\":540000}");
        N0("{\"audioEngine\":{\"miapp\":true,\"maxBitRateSupported\":540000,\"videoStreamType\":0}}", true);
        o(400, 3);
        K(false);
        I(false);
    }

    /**
     * Sums total PSS and total private dirty memory, both in kilobytes, from the first entry
     * returned for this process; the result is 0 when the array is null.
     */
    private int queryMemoryUsage() {
        int flags = 0;
        Debug.MemoryInfo[] list = o1().getProcessMemoryInfo(new int[] { android.os.Process.myPid() });
        if (null != list) {
            flags = list[0].getTotalPss() + list[0].getTotalPrivateDirty();
        }
        return flags;
    }

    private int currentAudioRoute() {
        return audioRouteOf(q1());
    }

    /**
     * The checks run in order, so Bluetooth SCO (5) wins over a wired headset (0), which wins over
     * speakerphone (3); with none of them on, the route is 1. A null argument falls back to q1().
     */
    private int audioRouteOf(AudioManager audio) {
        if (null == audio) {
            audio = q1();
        }
        int route = 1;
        if (audio.isBluetoothScoOn()) {
            route = 5;
        } else if (audio.isWiredHeadsetOn()) {
            route = 0;
        } else if (audio.isSpeakerphoneOn()) {
            route = 3;
        }
        return route;
    }

    /**
     * Returns null only when no report exists, and recreates the list if it was set to null.
     */
    private ArrayList<StatsCallback.Item2> getAudioItems() {
        if (null == this.report) {
            return null;
        }
        if (null == this.report.audioItems) {
            this.report.audioItems = new ArrayList<>();
        }
        return this.report.audioItems;
    }

    /**
     * A uid seen for the first time gets an empty list, stored in the map before it is returned.
     */
    private ArrayList<StatsCallback.Frame> getVideoFrames(int uid) {
        if (null == this.report) {
            return null;
        }
        ArrayList<StatsCallback.Frame> videoFrames = this.report.videoFrames.get(uid);
        if (null == videoFrames) {
            videoFrames = new ArrayList<>();
            this.report.videoFrames.put(uid, videoFrames);
        }
        return videoFrames;
    }

    /**
     * Creates the bucket on a uid's first use; the result is null only when the buckets have been
     * dropped.
     */
    private ChannelBuffer bucketFor(int uid) {
        if (null == this.pendingBuckets) {
            return null;
        }
        ChannelBuffer bucket = this.pendingBuckets.get(uid);
        if (null == bucket) {
            bucket = new ChannelBuffer();
            this.pendingBuckets.put(uid, bucket);
        }
        return bucket;
    }

    /**
     * Runs at the start of every flush, even when no buckets exist. It appends the int sum of the
     * stats' b and c fields and the stats' l field as a double.
     */
    private void recordRtt() {
        RtcEventHandler.RtcFrameStats rttValue = A1();
        if (null != rttValue && null != this.report) {
            this.report.rttValues.add((int)(rttValue.b + rttValue.c));
            this.report.frameRates.add((double)(rttValue.l));
        }
    }

    /**
     * The listener gets the packet's c, d and e through m when the f flag is set, and through v
     * otherwise. This runs on every 13001 event, not only the first.
     */
    private void handleChannelState(byte[] payload) {
        f_2.r_2 channelPacket = new f_2.r_2();
        channelPacket.E(payload);
        if (channelPacket.f) {
            statsListener.m(channelPacket.c, channelPacket.d, channelPacket.e);
        } else {
            statsListener.v(channelPacket.c, channelPacket.d, channelPacket.e);
        }
        if (null != statsTimer) {
            return;
        }
        statsTimer = new Timer();
        // Only the call that creates the timer adds a task, which first runs 5 s later and then
        // every 5 s. H cancels all tasks and drops the timer, because a cancelled Timer can't take
        // new tasks.
        statsTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                flushFromTimer(StatsEngine.this);
            }
        }, 5 * 1000, 5 * 1000);
    }

    /**
     * Coords go to txCount and txBytes, and averaged volume samples to rxCount and rxBytes; fields
     * without data stay 0. Example: volumes 3 and 4 with frames 10 and 11 give rxCount (7+1)/2 = 4
     * and rxBytes 21/2 = 10.
     */
    private StatsCallback.Item2 buildAudioItem(ChannelBuffer bucket) {
        StatsCallback.Item2 item = new StatsCallback.Item2();
        if (null != bucket.coords) {
            item.stats.txCount = bucket.coords.coordX;
            item.stats.txBytes = bucket.coords.coordY;
        }
        if (!bucket.volumeSamples.isEmpty()) {
            int totalVolume = 0;
            int totalFrames = 0;
            int sampleCount = 0;
            for (VolumeSample s : bucket.volumeSamples) {
                totalVolume += s.volume;
                totalFrames += s.frames;
                ++sampleCount;
            }
            item.stats.rxCount = roundedAverage(totalVolume, sampleCount);
            item.stats.rxBytes = averageShort(totalFrames, sampleCount);
            bucket.volumeSamples.clear();
        }
        return item;
    }

    /**
     * The bucket is keyed by the packet's d, the same value passed as connectionId, while e is
     * passed as uid. The c flag picks both the sample list and whether onAudioStats or
     * onVideoStats is called.
     */
    private void handleAudioLevel(byte[] payload) {
        f_2.w_2 levelPacket = new f_2.w_2();
        levelPacket.E(payload);
        addAudioSample(levelPacket.c, levelPacket.d, levelPacket.f, levelPacket.g);
        if (levelPacket.c) {
            statsListener.onAudioStats(levelPacket.d, levelPacket.e, levelPacket.f, levelPacket.g);
        } else {
            statsListener.onVideoStats(levelPacket.d, levelPacket.e, levelPacket.f, levelPacket.g);
        }
    }

    /**
     * rxSamples are averaged into frame.audio, txSamples into video txQuality and rxQuality,
     * coords into the jitter pair and volume samples into the loss pair. Integer division
     * truncates, so sums of 10 and 11 over 3 samples give 3 and 3.
     */
    private StatsCallback.Frame buildVideoFrame(ChannelBuffer bucket) {
        StatsCallback.Frame frame = new StatsCallback.Frame();
        boolean hasRxSamples = !bucket.rxSamples.isEmpty();
        if (hasRxSamples) {
            int sumRx = 0;
            int sumTx = 0;
            int sampleCount = 0;
            for (ShortSample s : bucket.rxSamples) {
                sumRx += s.rxValue;
                sumTx += s.txValue;
                ++sampleCount;
            }
            frame.audio.avgSend = (short) (sumRx / sampleCount);
            frame.audio.avgRecv = (short) (sumTx / sampleCount);
            bucket.rxSamples.clear();
        }
        if (!bucket.txSamples.isEmpty()) {
            int sumRx = 0;
            int sumTx = 0;
            int sampleCount = 0;
            for (ShortSample s : bucket.txSamples) {
                sumRx += s.rxValue;
                sumTx += s.txValue;
                ++sampleCount;
            }
            frame.video.txQuality = (short) (sumRx / sampleCount);
            frame.video.rxQuality = (short) (sumTx / sampleCount);
            bucket.txSamples.clear();
        }
        if (null != bucket.coords) {
            frame.video.txJitter = bucket.coords.coordX;
            frame.video.rxJitter = bucket.coords.coordY;
        }
        if (!bucket.volumeSamples.isEmpty()) {
            int totalVolume = 0;
            int totalFrames = 0;
            int sampleCount = 0;
            for (VolumeSample s : bucket.volumeSamples) {
                totalVolume += s.volume;
                totalFrames += s.frames;
                ++sampleCount;
            }
            frame.video.txLoss = roundedAverage(totalVolume, sampleCount);
            frame.video.rxLoss = averageShort(totalFrames, sampleCount);
            // Only a frame with volume samples moves the quality level; a flush without any leaves
            // qualityLevel unchanged.
            updateQualityLevel(frame.video.txLoss);
            bucket.volumeSamples.clear();
        }
        return frame;
    }

    /**
     * Synchronized so the timer thread never reads the buckets while an event handler adds to them
     * or H drops them. Entries are never removed, so each uid seen since G adds one item or frame
     * per flush.
     */
    private synchronized void flushBuckets() {
        recordRtt();
        if (null == this.pendingBuckets) {
            return;
        }
        for (Map.Entry<Integer, ChannelBuffer> entry : this.pendingBuckets.entrySet()) {
            int uid = entry.getKey();
            // Bucket 0 gets its data from handleLocalStats and handleStream; handleVideo skips uid
            // 0, so it never adds samples there.
            if (uid == 0) {
                StatsCallback.Item2 item = buildAudioItem(entry.getValue());
                if (null != item) {
                    ArrayList<StatsCallback.Item2> items = getAudioItems();
                    if (null != items) {
                        items.add(item);
                    }
                }
            } else {
                StatsCallback.Frame frame = buildVideoFrame(entry.getValue());
                if (null != frame) {
                    ArrayList<StatsCallback.Frame> frames = getVideoFrames(uid);
                    if (null != frames) {
                        frames.add(frame);
                    }
                }
            }
        }
    }

    private void handleLocalStats(byte[] payload) {
        f_2.f_3 localStatsPacket = new f_2.f_3();
        localStatsPacket.E(payload);
        // Local coords always go to bucket 0, which is flushed as an audio item.
        setBucketCoords(0, localStatsPacket.c, localStatsPacket.d);
        statsListener.j(localStatsPacket.c, localStatsPacket.d, localStatsPacket.e);
    }

    private void handleEvent(byte[] payload) {
        f_2.h_2 eventPacket = new f_2.h_2();
        eventPacket.E(payload);
        setBucketCoords(eventPacket.c, eventPacket.d, eventPacket.e);
        statsListener.l(eventPacket.c, eventPacket.d, eventPacket.e, eventPacket.f);
    }

    private synchronized void setBucketCoords(int uid, int x, int y) {
        ChannelBuffer bucket = bucketFor(uid);
        if (null != bucket) {
            bucket.coords = new Coords(x, y);
        }
    }

    private void handleStream(byte[] payload) {
        f_2.i_2 streamPacket = new f_2.i_2();
        streamPacket.E(payload);
        // The stream's b field is stored as the sample's volume and its a field as the frames.
        addVideoSample(0, streamPacket.c.b, streamPacket.c.a);
        statsListener.q(streamPacket.c);
    }

    private synchronized void setSdkName() {
        if (this.report != null) {
            this.report.engineType = "NOVA";
        }
    }

    /**
     * Runs for each 13010 event after the superclass has handled it; with no frame stats or no
     * report it returns before touching the baseline. Example with tracking on: a baseline of 1000
     * and a new b plus c of 1500 add 500 to totalBytes. The baseline then becomes 1500 whether
     * tracking is on or not, so enabling tracking later counts only bytes from that point.
     */
    private synchronized void updateCounters() {
        RtcEventHandler.RtcFrameStats frameStats = super.A1();
        if (null == frameStats) {
            return;
        }
        if (null == report) {
            return;
        }
        updateVolume();
        report.memoryUsage = queryMemoryUsage();
        report.a = frameStats.a;
        report.b = frameStats.b;
        report.c = frameStats.c;

        int currentBytes = frameStats.b + frameStats.c;

        if (trackingEnabled) {
            report.totalBytes += currentBytes - lastTotalBytes;
        }

        lastTotalBytes = currentBytes;
    }

    private void handleVideo(byte[] payload) {
        f_2.b0 videoPacket = new f_2.b0();
        videoPacket.E(payload);
        // Skipping uid 0 keeps these samples out of bucket 0, and it also skips the listener call.
        if (videoPacket.c.a != 0) {
            addVideoSample(videoPacket.c.a, videoPacket.c.f, videoPacket.c.e);
            statsListener.x(videoPacket.c);
        }
    }

    /**
     * Gives the voice-call stream's volume as a percent of its maximum by integer division, so 5
     * of 7 gives 71; a maximum of 0 leaves the raw index.
     */
    private void updateVolume() {
        if (null == report) {
            return;
        }
        AudioManager audio = (AudioManager) this.q1();
        int streamVol = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        if (0 < maxVol) {
            report.volumePercent = (streamVol * 100) / maxVol;
        } else {
            report.volumePercent = streamVol;
        }
        report.audioRoute = audioRouteOf(audio);
    }

    /**
     * Locale.US keeps %d in ASCII digits whatever the device locale is.
     */
    private static String formatJson(String template, Object... args) {
        return String.format(Locale.US, template, args);
    }

    public static void flushFromTimer(StatsEngine engine) {
        engine.flushBuckets();
    }

    /**
     * Synchronized with flushBuckets; the sample is dropped when no bucket map exists.
     */
    private synchronized void addAudioSample(boolean isRx, int uid, short rxValue, short txValue) {
        ChannelBuffer bucket = bucketFor(uid);
        if (null != bucket) {
            if (isRx) {
                bucket.rxSamples.add(new ShortSample(rxValue, txValue));
            } else {
                bucket.txSamples.add(new ShortSample(rxValue, txValue));
            }
        }
    }

    private synchronized void addVideoSample(int uid, int volume, int frames) {
        ChannelBuffer bucket = bucketFor(uid);
        if (null != bucket) {
            bucket.volumeSamples.add(new VolumeSample(volume, frames));
        }
    }

    /**
     * Each flag is set once its warning has reached onConnectionEvent and cleared on event 13006.
     */
    private boolean statsWarning1003Shown = false;
    private boolean statsWarning1018Shown = false;
    // Low metrics only push the level to 4 or 5 after they keep repeating
    private void updateQualityLevel(int metric) {
        // Example: metrics 4 then 4 bring lowCount to 2 and set level 4. A metric of 8 or more
        // clears both counters and sets level 1 at 12 and up, 2 at 10 or 11, else 3. A metric
        // below 3 also adds to lowCount, but that branch checks only veryLowCount, so level 5
        // needs 200 such metrics with no metric of 8 or more between them. A metric from 5 to 7
        // raises only a level below 3, leaving 4 or 5 in place.
        if (metric < 3) {
            veryLowCount++;
            lowCount++;
            if (veryLowCount >= 200) {
                qualityLevel = 5;
            }
        } else if (metric < 5) {
            lowCount++;
            if (lowCount >= 2) {
                qualityLevel = 4;
            }
        } else if (metric < 8) {
            if (qualityLevel < 3) {
                qualityLevel = 3;
            }
        } else {
            lowCount = 0;
            veryLowCount = 0;
            if (metric >= 12) {
                qualityLevel = 1;
            } else if (metric >= 10) {
                qualityLevel = 2;
            } else {
                qualityLevel = 3;
            }
        }
    }

    /**
     * Adds one before dividing, so 7 over 2 gives 4 and 6 over 2 gives 3. The count must be
     * positive, which callers ensure by averaging only non-empty lists.
     */
    private short roundedAverage(int total, int count) {
        return (short) ((total + 1) / count);
    }

    private short averageShort(int total, int count) {
        return (short)(total / count);
    }

    /**
     * The match ignores case, and any other string gives -1; a null argument throws
     * NullPointerException.
     */
    private int networkTypeCode(String networkType) {
        int code = -1;
        if (networkType.equalsIgnoreCase("2G")) {
            code = 3;
        } else if (networkType.equalsIgnoreCase("3G")) {
            code = 4;
        } else if (networkType.equalsIgnoreCase("4G")) {
            code = 5;
        } else if (networkType.equalsIgnoreCase("WIFI")) {
            code = 2;
        }
        return code;
    }

    /**
     * A caller still holding the old report from getReport keeps that object, which no longer
     * changes.
     */
    private void resetReport() {
        this.report = new StatsCallback.Report();
        this.pendingBuckets = new HashMap<>();
    }

    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    /**
     * Resets the report, buckets, byte baseline and quality state before calling super.G, so later
     * events land in a fresh report. The 1003 and 1018 once-flags are not reset here; only event
     * 13006 clears them.
     */
    @Override
    public int G(String token, String channel, String reason, int role) {
        resetReport();
        lastTotalBytes = 0;
        lowCount = 0;
        veryLowCount = 0;
        qualityLevel = 0;
        return super.G(token, channel, reason, role);
    }

    /**
     * The superclass call comes first. The timer is nulled so the next 13001 event creates a new
     * one, and dropping the buckets under the lock waits for any flush in progress. The report
     * itself is kept.
     */
    @Override
    public int H() {
        int result = super.H();
        if (null != this.statsTimer) {
            this.statsTimer.cancel();
            this.statsTimer.purge();
            this.statsTimer = null;
        }
        synchronized (this) {
            this.pendingBuckets = null;
        }
        return result;
    }

    public StatsCallback.Report getReport() {
        return this.report;
    }

    /**
     * With no listener, every event is ignored, including those meant for the superclass. Codes
     * 101, 1101, 13001 and 14002 to 14005 are handled only here and never reach super.N1.
     */
    @Override
    public final void N1(int eventCode, byte[] payload) {
        if (null == statsListener) {
            return;
        }
        switch (eventCode) {
            case 101:
                // Codes 1001 and 1002 reach onConnectionEvent every time, while 1003 and 1018
                // reach it only the first time until a 13006 event clears the flags. Other codes
                // never reach it, but i is called with every code.
                f_2.e_2 errorPacket = new f_2.e_2();
                errorPacket.E(payload);
                switch (errorPacket.c) {
                    case 1001:
                    case 1002:
                        statsListener.onConnectionEvent(errorPacket.c);
                        break;
                    case 1003:
                        if (!statsWarning1003Shown) {
                            statsWarning1003Shown = true;
                            statsListener.onConnectionEvent(errorPacket.c);
                        }
                        break;
                    case 1018:
                        if (!statsWarning1018Shown) {
                            statsWarning1018Shown = true;
                            statsListener.onConnectionEvent(errorPacket.c);
                        }
                        break;
                }
                statsListener.i(errorPacket.c);
                break;
            case 1006:
                // The engine type is set before the superclass handles the event.
                setSdkName();
                super.N1(eventCode, payload);
                this.statsListener.onConnectionLost2();
                break;
            case 1101:
                handleAudioLevel(payload);
                break;
            case 13001:
                handleChannelState(payload);
                break;
            case 13006:
                statsWarning1003Shown = false;
                statsWarning1018Shown = false;
                super.N1(eventCode, payload);
                this.statsListener.onChannelLeft(this.report);
                break;
            case 13010:
                // The superclass runs first, so updateCounters reads stats after that handling;
                // the listener then gets this.report itself.
                super.N1(eventCode, payload);
                updateCounters();
                statsListener.onStatsUpdated(this.report);
                statsListener.onQualityChanged(qualityLevel);
                break;
            case 14002:
                handleEvent(payload);
                break;
            case 14003:
                handleStream(payload);
                break;
            case 14004:
                handleVideo(payload);
                break;
            case 14005:
                handleLocalStats(payload);
                break;
            default:
                super.N1(eventCode, payload);
        }
    }

    public synchronized void resetStatsSync() {
        clearReport();
    }

    /**
     * Only these four values are accepted; any other returns -2 without making any call. The
     * result of the second call is returned, and that of the first is ignored.
     */
    public int setBitrateLimit(int bitrate) {
        switch (bitrate) {
        case 160000:
        case 270000:
        case 540000:
        case 1140000:
            h0(formatJson("{\"rtc.video.bitrate_limit\":%d}", bitrate));
            return N0(formatJson("{\"audioEngine\":{\"maxBitRateSupported\":%d}}", bitrate), true);
        }
        return -2;
    }

    /**
     * Afterwards getReport returns null and every sample is dropped until G runs again.
     */
    public synchronized void clearReport() {
        this.report = null;
        this.pendingBuckets = null;
    }

    /**
     * The last computed level: 0 after G, then 1 to 5 once a frame with volume samples is built.
     * It is sent to the listener with each 13010 event.
     */
    private int qualityLevel = 0;
    private int lowCount = 0;
    private int veryLowCount = 0;
}
