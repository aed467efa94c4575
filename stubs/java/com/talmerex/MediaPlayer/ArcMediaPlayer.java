// Stand-in for the vendored ArcSoft media player SDK (renamed com.talmerex.MediaPlayer): the core
// player class, whose native engine can't be had. No decoding: it keeps the state the app sets and
// reads (data source, surface, listeners, configs, play/pause state, position clock) and answers the
// prepared callback on the main looper, so the app's player code runs; nothing is ever rendered.
// Once validated it watches the network (DnsServersDetector with its listener ArcMediaPlayer$4): a
// network change resolves the player's domain again (ArcMediaPlayer$1).
package com.talmerex.MediaPlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.talmerex.MediaPlayer.audiofx.Equalizer;
import com.talmerex.MediaPlayer.audiofx.StereoWidening;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArcMediaPlayer {

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(ArcMediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(ArcMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(ArcMediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(ArcMediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(ArcMediaPlayer mp);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(ArcMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(ArcMediaPlayer mp, int width, int height);
    }

    public interface onMessageListener {
    }

    /** Picks another host for a URL of a domain; this stand-in has none to offer. */
    public static class DomainDispatcher {
        public String dispatch(String domain, String url) {
            return null;
        }
    }

    /** Handler for the open timeout (message 1 stops the player). */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper());

    private final Handler eventHandler = new Handler(Looper.getMainLooper());
    private final DomainDispatcher domainDispatcher = new DomainDispatcher();
    private final Map<String, List<String>> resolvedAddresses = new HashMap<>();
    private final Map<Integer, Integer> configs = new HashMap<>();
    private final Map<Integer, String> userInfo = new HashMap<>();

    private String dataSource;
    private Map<String, String> headers;
    private String domain;
    private String dispatchedUrl;
    private long timeout;
    private int stoppedPosition;

    private Surface surface;
    private SurfaceHolder display;
    private boolean hardwareMode;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private int positionMs;
    private long playStartedAt;
    private int currentAudioTrack;
    private int mode;

    private OnBufferingUpdateListener bufferingUpdateListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnPreparedListener preparedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private onMessageListener messageListener;
    private IAudioSink audioSink;
    private DnsServersDetector dnsDetector;
    private final Equalizer equalizer = new Equalizer();
    private final StereoWidening stereoWidening = new StereoWidening();

    public ArcMediaPlayer() {
    }

    // ---- accessors the SDK's own helper classes (ArcMediaPlayer$1..$4) use ----

    public static String getDomain(ArcMediaPlayer player) {
        return player.domain;
    }

    public static void addResolvedAddress(ArcMediaPlayer player, String domain, String address) {
        List<String> list = player.resolvedAddresses.get(domain);
        if (list == null) {
            list = new ArrayList<>();
            player.resolvedAddresses.put(domain, list);
        }
        list.add(address);
    }

    public static void resolveDomain(ArcMediaPlayer player, String domain) {
        player.domain = domain;
        new ArcMediaPlayer$1(player).start();
    }

    public static long getTimeout(ArcMediaPlayer player) {
        return player.timeout;
    }

    public static Handler getEventHandler(ArcMediaPlayer player) {
        return player.eventHandler;
    }

    public static void setStoppedPosition(ArcMediaPlayer player, int position) {
        player.stoppedPosition = position;
    }

    public static DomainDispatcher getDomainDispatcher(ArcMediaPlayer player) {
        return player.domainDispatcher;
    }

    public static void setDispatchedUrl(ArcMediaPlayer player, String url) {
        player.dispatchedUrl = url;
    }

    public static String getDispatchedUrl(ArcMediaPlayer player) {
        return player.dispatchedUrl;
    }

    // ---- set-up ----

    public void validate(Context context, String appId, String appKey, String appSecret) {
        if (dnsDetector == null) {
            dnsDetector = new DnsServersDetector(context);
            dnsDetector.setListener(new ArcMediaPlayer$4(this));
        }
    }

    public void setConfigFile(Context context, String strPath) {
    }

    public void setConfigFileHWDecCap(String strPath) {
    }

    public void setRTSPOptions(int rtptime, int rtptimeSeek, int rtspRtpMoredata, int rtspTimeoutSet, int isHwdspRtcp) {
    }

    public void setConfig(int param, int value) {
        configs.put(param, value);
    }

    /** Writes the stored value of a config into value[0]; -1 when it was never set. */
    public int getConfig(int param, int[] value) {
        Integer v = configs.get(param);
        if (v == null) return -1;
        if (value != null && value.length > 0) value[0] = v;
        return 0;
    }

    public void setParam(int x, int y) {
        configs.put(x, y);
    }

    public void getParam(int x, int[] value) {
        Integer v = configs.get(x);
        if (value != null && value.length > 0) value[0] = v == null ? 0 : v;
    }

    public void setUserInfo(int key, String value) {
        userInfo.put(key, value);
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setBenchmark(int nMode) {
    }

    public void setHardwareMode(boolean mode) {
        hardwareMode = mode;
    }

    public boolean isHardware() {
        return hardwareMode;
    }

    // ---- data source ----

    public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException {
        setDataSource(path, null);
    }

    public void setDataSource(String path, Map headers) throws IOException, IllegalArgumentException, IllegalStateException {
        if (path == null) throw new IllegalArgumentException("path is null");
        this.dataSource = path;
        this.headers = headers;
        Uri uri = Uri.parse(path);
        this.domain = uri.getHost();
    }

    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(uri.toString(), null);
    }

    public void setDataSource(Context context, Uri uri, Map headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(uri.toString(), headers);
    }

    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
        setDataSource(fd, 0L, Long.MAX_VALUE);
    }

    /**
     * Keeps only the descriptor's text form: offset and length are ignored, and no data is read,
     * whereas the SDK plays from the descriptor.
     */
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        this.dataSource = String.valueOf(fd);
    }

    // ---- playback ----

    public void prepare() throws IOException, IllegalStateException {
        if (dataSource == null) throw new IllegalStateException("no data source");
        // Only sets the prepared flag and opens nothing, so a bad path never fails here; the SDK
        // opens the source at this point.
        prepared = true;
    }

    /** Reports onPrepared on the main looper, as the engine does once the source is open. */
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) throw new IllegalStateException("no data source");
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dataSource == null) return;
                prepared = true;
                if (preparedListener != null) preparedListener.onPrepared(ArcMediaPlayer.this);
            }
        });
    }

    public void start() throws IllegalStateException {
        // The end of the media never comes: the clock runs on without limit, and looping and
        // onCompletion are never used, whereas the SDK's engine reports the end of the stream.
        if (!playing) {
            playing = true;
            playStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() throws IllegalStateException {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
        }
    }

    public void stop() throws IllegalStateException {
        pause();
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int msec) throws IllegalStateException {
        positionMs = Math.max(0, msec);
        playStartedAt = SystemClock.uptimeMillis();
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) seekCompleteListener.onSeekComplete(ArcMediaPlayer.this);
            }
        });
    }

    public void seekToSyncFrame(int index) {
        seekTo(index);
    }

    public void reset() {
        playing = false;
        prepared = false;
        positionMs = 0;
        dataSource = null;
        headers = null;
        eventHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        reset();
        if (dnsDetector != null) {
            dnsDetector.release();
            dnsDetector = null;
        }
        surface = null;
        display = null;
        bufferingUpdateListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        preparedListener = null;
        seekCompleteListener = null;
        videoSizeChangedListener = null;
        messageListener = null;
    }

    /** Milliseconds played: the clock runs while playing. */
    public int getCurrentPosition() {
        if (!playing) return positionMs;
        return positionMs + (int) (SystemClock.uptimeMillis() - playStartedAt);
    }

    /** Unknown (0): nothing is decoded. */
    public int getDuration() {
        return 0;
    }

    /**
     * Always 0 here, and onVideoSizeChanged is never called; the SDK reports the size of the
     * decoded video.
     */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public float getAspectRatio() {
        return 0f;
    }

    public int getCurrentBufferingPercent() {
        return prepared ? 100 : 0;
    }

    // ---- output ----

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplay(SurfaceHolder sh) {
        this.display = sh;
    }

    public void setDisplayRate(int res) {
    }

    public void setDisplayRect(int x, int y, int w, int h) {
    }

    public void set3DDisplayMode(boolean enabled) {
    }

    public void set3DPupilDist(long pupilDist) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * Ignored in this stub; the SDK applies the volume to its audio output.
     */
    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Always null here, because no frame is decoded; the SDK returns the captured frame as a
     * bitmap.
     */
    public Bitmap captureFrame(int index) {
        return null;
    }

    public int getPcmData(short[] samples, int length) {
        return 0;
    }

    // ---- audio ----

    public void setAudioSink(IAudioSink sink) {
        this.audioSink = sink;
    }

    public StereoWidening getStereoWidening() {
        return stereoWidening;
    }

    public Equalizer getEqualizer() {
        return equalizer;
    }

    public int getAudioEffectParam(int id, int[] params, byte[] values) {
        return -1;
    }

    public int setAudioEffectParam(int id, int[] params) {
        return -1;
    }

    public int getAudioTrackNum() {
        // Fixed at 1 whatever the source holds, whereas the SDK counts the audio tracks of the
        // opened media.
        return 1;
    }

    public void setCurrentAudioTrackIndex(int index) {
        currentAudioTrack = index;
    }

    public int getCurrentAudioTrackIndex() {
        return currentAudioTrack;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int nMode, double dRate) {
        mode = nMode;
    }

    // ---- bandwidth (adaptive streams) ----

    public void enableAutoBandwidthSelect(int enable) {
    }

    public int getCurrentBandwidth() {
        return 0;
    }

    public int getCurrentTransBitrate() {
        return 0;
    }

    public int getBandwidthCount() {
        return 0;
    }

    public int getBandwidthByIndex(int index) {
        return 0;
    }

    public void setCurrentBandwidthByIndex(int index) {
    }

    // ---- listeners ----

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    public boolean setOnMessageListener(onMessageListener listener) {
        messageListener = listener;
        return true;
    }
}
