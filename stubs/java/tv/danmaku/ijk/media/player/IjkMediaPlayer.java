// Stand-in for ijkplayer (IjkMediaPlayer): a player that never decodes. It keeps its state and options,
// reports "prepared" on the main looper (and starts then when the option start-on-prepared is set), runs a
// play clock while playing, answers seeks, and reports completion when the clock reaches the duration. The
// duration is the sum of the #EXTINF entries when the source is an HLS playlist it can read, else unknown (0).
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Handler events = new Handler(Looper.getMainLooper());
    private final Map<String, Long> options = new HashMap<>();
    private final Runnable completion = this::complete;
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long playStartedAt;
    private long duration;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnSeekCompleteListener seekCompleteListener;

    public IjkMediaPlayer() {
    }

    public static void native_setLogLevel(int level) {
    }

    /**
     * Options are kept by name alone and the category is ignored, so only start-on-prepared has
     * any effect here; ijkplayer passes each option to its native player under its category.
     */
    public void setOption(int category, String name, long value) {
        options.put(name, value);
    }

    /**
     * Always -1, as if no track of that type were selected; ijkplayer answers the index of the
     * selected stream.
     */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.dataSource = path;
    }

    /**
     * The headers are dropped; ijkplayer sends them with its HTTP requests.
     */
    public void setDataSource(String path, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        final String source = dataSource;
        Thread opener = new Thread(() -> {
            final long length = playlistLength(source);
            events.post(() -> {
                if (!source.equals(dataSource)) {
                    return;
                }
                prepared = true;
                duration = length;
                if (preparedListener != null) {
                    preparedListener.onPrepared(IjkMediaPlayer.this);
                }
                if (Long.valueOf(1L).equals(options.get("start-on-prepared")) && prepared) {
                    start();
                }
            });
        }, "ijk-open");
        opener.setDaemon(true);
        opener.start();
    }

    /** Milliseconds of an HLS playlist (sum of #EXTINF), 0 when the source is no readable playlist. */
    private static long playlistLength(String source) {
        if (!source.startsWith("http") || !source.contains(".m3u8")) {
            return 0;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            double seconds = 0;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.startsWith("#EXTINF:")) {
                        String value = line.substring("#EXTINF:".length());
                        int comma = value.indexOf(',');
                        seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
                    }
                }
            }
            return Math.round(seconds * 1000);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void start() throws IllegalStateException {
        if (!playing) {
            playing = true;
            playStartedAt = SystemClock.uptimeMillis();
        }
        scheduleCompletion();
    }

    @Override
    public void stop() throws IllegalStateException {
        pause();
        prepared = false;
    }

    @Override
    public void pause() throws IllegalStateException {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
        events.removeCallbacks(completion);
    }

    private void scheduleCompletion() {
        events.removeCallbacks(completion);
        if (playing && duration > 0) {
            events.postDelayed(completion, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void complete() {
        playing = false;
        position = duration;
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * Always 0 because nothing is decoded; ijkplayer reports the video's size once it is known.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        playStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        events.post(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
            }
        });
    }

    /** Milliseconds played: the clock runs while playing. */
    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - playStartedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void release() {
        reset();
        preparedListener = null;
        completionListener = null;
        seekCompleteListener = null;
    }

    @Override
    public void reset() {
        playing = false;
        prepared = false;
        position = 0;
        duration = 0;
        dataSource = null;
        events.removeCallbacksAndMessages(null);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    /**
     * Always empty, unlike ijkplayer, which lists the media's streams once prepared.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Ignored; this stub never reports buffering, errors or info, which ijkplayer sends through
     * these listeners.
     */
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }
}
