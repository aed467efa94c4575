/*
 * Holds one shared IjkMediaPlayer and rebuilds it for each playback request. A caller sets the
 * context and url, then calls playWithSurface. That call discards any current player and builds a
 * new one through createPlayer with fixed options. It then attaches the stored surface, adds a
 * Referer header when a string resource enables it, and prepares asynchronously. The started flag
 * records that a prepare was issued and is cleared on failure or release; isPlaying combines it
 * with the player's own state. updateSurface swaps the surface on a live player.
 */
package app.player.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.Surface;

import com.ixnevex.cloud.ijkplayer.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager {
    /**
     * Created lazily by the first getInstance call and returned to every later caller.
     */
    private static IjkPlayerManager instance;
    private Context context;
    public boolean autoPlay = false;
    public boolean looping = false;
    private IjkMediaPlayer player;


    /**
     * An empty url means there is nothing to play, and playWithSurface returns without touching
     * the player.
     */
    public String url = "";
    /**
     * Set true once prepareAsync has been issued, which is before playback really begins. Set
     * false by a failed setup, by release, or through setStarted.
     */
    public boolean started = false;
    public Bitmap frame;
    public Surface surface;

    public static IjkPlayerManager getInstance() {
        if (null == instance) {
            instance = new IjkPlayerManager();
        }
        return instance;
    }

    /**
     * Uses whatever surface is stored at the time, so surface must be assigned before this runs.
     */
    private void initPlayer() {
        player = createPlayer();
        player.setSurface(surface);
    }

    //视频播放
    public void playWithSurface(final Surface surface) {

        // The surface is stored even when the url is empty, so a later resetPlayer or initPlayer
        // attaches it.
        this.surface = surface;
        if (url.equals("")) {
            return;
        }
        try {

            // Any previous instance is stopped if playing, then reset, released and dropped, so
            // every call starts from a freshly configured player.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.release();
                player = null;
            }

            initPlayer();

            Map<String, String> map = new HashMap<>();
            // The Referer header is sent only when the open_video_refere resource equals "1". Its
            // value comes from video_referer_key. setContext must have been called first, because
            // context is read here.
            if ("1".equals(context.getResources().getString(R.string.open_video_refere))) {
                String referer = context.getResources().getString(R.string.video_referer_key);
                map.put("Referer", referer);
            }
            player.setDataSource(url, map);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            // Returns at once. The start-on-prepared option set in createPlayer makes playback
            // begin when preparation finishes, with no separate start call.
            player.prepareAsync();
            this.started = true;
        } catch (IllegalArgumentException e) {
            started = false;
            e.printStackTrace();
        } catch (SecurityException e) {
            started = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            started = false;
            e.printStackTrace();
        } catch (IOException e) {
            started = false;
            e.printStackTrace();
        }
    }

    /**
     * Hardware decoding (mediacodec, mediacodec-hevc) is set to 0, and start-on-prepared is set to
     * 1 so a prepared stream starts by itself.
     */
    public IjkMediaPlayer createPlayer() {

        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        return ijkMediaPlayer;
    }

    /**
     * Tears down the current player and builds a new one on the stored surface without a data
     * source. The caller must set the source and prepare the returned player.
     */
    public IjkMediaPlayer resetPlayer() {
        release();
        initPlayer();
        return this.player;
    }

    public IjkMediaPlayer getPlayer() {
        return this.player;
    }

    public boolean isPlaying() {
        if (null != player) {
            // Reports true during asynchronous preparation, before the native player reports
            // playing, because started is already set then.
            return player.isPlaying() || started;
        }
        return false;
    }

    public void recycleFrame() {
        if (null != frame) {
            frame.recycle();
            frame = null;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void updateSurface(Surface surface) {
        // Does nothing when there is no player or the new surface is null. Otherwise the stored
        // surface is updated too, so later rebuilds reuse it.
        if (null != player && null != surface) {
            this.surface = surface;
            player.setSurface(surface);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void release() {

        // With no player, started is left as it is.
        if (player == null) return;

        started = false;
        if (player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
        }

        // the player may already be released above; failures here are ignored
        try {
            player.stop();
            player.reset();
            player.release();
        } catch (Exception e) {

        }

        // Dropping the reference makes getPlayer return null until the next playWithSurface or
        // resetPlayer.
        player = null;
    }
}
