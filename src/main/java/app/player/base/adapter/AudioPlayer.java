/*
 * Plays a list of MediaItem through one platform MediaPlayer at a time. Transport calls set
 * currentIndex and playWhenReady, and open() replaces the engine and prepares it asynchronously.
 * The engine's callbacks then move the state field through the STATE_ constants and notify every
 * PlaybackListener. playWhenReady carries a play or pause request across the asynchronous prepare,
 * so a request made while preparing still takes effect in onPrepared.
 */
package app.player.base.adapter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.adapter.MediaItem;
import app.player.adapter.PlaybackProvider;
import app.player.listener.PlaybackListener;

/**
 * Audio engine of the music player (app.player.core.MusicPlayer drives it, MusicPlayerView reads
 * it): a playlist of MediaItem played one at a time with the platform MediaPlayer, reporting its
 * events to PlaybackListeners. An item is played from its file path when it has one, else from
 * its source URL.
 */
public class AudioPlayer implements PlaybackProvider {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_ERROR = 6;

    private final Context context;
    private final List<MediaItem> playlist = new ArrayList<>();
    /**
     * Copy-on-write lists let a listener add or remove listeners during a notification without a
     * ConcurrentModificationException; addListener ignores null and duplicates.
     */
    private final List<PlaybackListener> playbackListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerListener> playerListeners = new CopyOnWriteArrayList<>();

    private MediaPlayer mediaPlayer;
    /**
     * -1 means no item is selected; setPlaylist, play and the skips keep it within the playlist.
     */
    private int currentIndex = -1;
    private int state = STATE_IDLE;
    /** whether playback should run once the item is prepared (play was asked for) */
    private boolean playWhenReady;
    private boolean looping;
    private boolean shuffle;

    public AudioPlayer(Context context) {
        // Keeps the application context when there is one, rather than the component that created
        // the player.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---- listeners ----

    public void addListener(PlaybackListener listener) {
        if (listener != null && !playbackListeners.contains(listener)) playbackListeners.add(listener);
    }

    public void removeListener(PlaybackListener listener) {
        playbackListeners.remove(listener);
    }

    public void addListener(PlayerListener listener) {
        if (listener != null && !playerListeners.contains(listener)) playerListeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        playerListeners.remove(listener);
    }

    /**
     * The returned list is the player's own, and adding through it bypasses the null and duplicate
     * checks; getMediaObjs likewise returns the playlist itself.
     */
    public List<PlayerListener> getPlayerListeners() {
        return playerListeners;
    }

    // ---- playlist ----

    public void setPlaylist(List<MediaItem> items, int startIndex) {
        playlist.clear();
        if (items != null) playlist.addAll(items);
        // Clamps the start index: with 5 items, 9 becomes 4 and -3 becomes 0, and an empty or null
        // list gives -1. The engine is left alone, so a playing track keeps playing until the next
        // play or skip.
        currentIndex = playlist.isEmpty() ? -1 : Math.max(0, Math.min(startIndex, playlist.size() - 1));
    }

    public List<MediaItem> getMediaObjs() {
        return playlist;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public MediaItem getCurrentItem() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    public int indexOfKey(String key) {
        for (int i = 0; i < playlist.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null key matches the first item
            // that has no key.
            if (TextUtils.equals(playlist.get(i).getKey(), key)) return i;
        }
        return -1;
    }

    @Override
    public boolean isCurrentItem(MediaItem mediaItem) {
        MediaItem current = getCurrentItem();
        if (current == null || mediaItem == null) return false;
        // Matches by identity or by key, so a different object for the same track still counts as
        // current.
        return current == mediaItem || TextUtils.equals(current.getKey(), mediaItem.getKey());
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }

    // ---- transport ----

    /** Plays the item at index from its start. */
    public void play(int index) {
        // Out-of-range indexes are ignored, and the current item and state stay unchanged.
        if (index < 0 || index >= playlist.size()) return;
        currentIndex = index;
        playWhenReady = true;
        open(playlist.get(index));
    }

    /** Starts or resumes the current item. */
    public void setPlaying(boolean playing) {
        if (playing) play();
        else pause();
    }

    public void play() {
        playWhenReady = true;
        // A paused or finished track resumes on its existing engine; by MediaPlayer's rules a
        // finished one restarts from the beginning.
        if (mediaPlayer != null && (state == STATE_PAUSED || state == STATE_COMPLETED)) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        } else if (mediaPlayer == null || state == STATE_IDLE || state == STATE_STOPPED || state == STATE_ERROR) {
            // With no engine, or an idle, stopped or failed one, the current item is opened again
            // (the first entry if none is selected). While PREPARING or PLAYING only playWhenReady
            // changes, so a pending prepare will start playback.
            if (currentIndex < 0 && !playlist.isEmpty()) currentIndex = 0;
            MediaItem item = getCurrentItem();
            if (item != null) open(item);
        }
    }

    public void pause() {
        // Clearing playWhenReady first means a pause during preparation makes onPrepared settle in
        // STATE_PAUSED. Listeners hear onpause only when a playing engine was actually paused.
        playWhenReady = false;
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            for (PlaybackListener l : playbackListeners) l.onpause(state);
        }
    }

    public void stop() {
        playWhenReady = false;
        if (mediaPlayer != null) {
            // MediaPlayer.stop throws IllegalStateException in states where stopping is not
            // allowed, such as before preparation finishes; release still runs afterwards.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_STOPPED;
        for (PlaybackListener l : playbackListeners) l.onstop(state);
    }

    public boolean skipToNext() {
        if (playlist.isEmpty()) return false;
        // In shuffle mode the index is random in 0..size-1, may repeat the current one and never
        // passes the end, so looping only matters in order. Example: 3 items at index 2 without
        // shuffle give next 3, which wraps to 0 with looping or returns false without it.
        int next = shuffle ? (int) (Math.random() * playlist.size()) : currentIndex + 1;
        if (next >= playlist.size()) {
            if (!looping) return false;
            next = 0;
        }
        play(next);
        return true;
    }

    public boolean skipToPrevious() {
        if (playlist.isEmpty()) return false;
        // Going back ignores shuffle; from index 0, looping wraps to the last entry.
        int prev = currentIndex - 1;
        if (prev < 0) {
            if (!looping) return false;
            prev = playlist.size() - 1;
        }
        play(prev);
        return true;
    }

    /** Seeks within the current item (milliseconds). */
    public void seekTo(int position) {
        // Seeks are refused while nothing is prepared. Negative positions are clamped to 0, but
        // listeners get the position as requested along with the position before the seek.
        if (mediaPlayer != null && state != STATE_PREPARING && state != STATE_IDLE) {
            long from = mediaPlayer.getCurrentPosition();
            mediaPlayer.seekTo(Math.max(0, position));
            for (PlaybackListener l : playbackListeners) l.onSeek(state, from, position);
        }
    }

    /** After a purchase: the paid item can now be played in full, so it is opened again. */
    public void paySuccess() {
        // Reopening builds a new engine, so playback restarts from the item's saved position, not
        // from where the engine was.
        MediaItem item = getCurrentItem();
        if (item != null) {
            playWhenReady = true;
            open(item);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && state == STATE_PLAYING;
    }

    public int getState() {
        return state;
    }

    /** Duration of the current item in ms: the engine's once prepared, else the item's own. */
    public int getDuration() {
        // The engine's duration is used only after preparation and only when it is positive;
        // otherwise the item's own duration is returned. Example: an engine reporting -1 with an
        // item duration of 180000 yields 180000.
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED)) {
            int d = mediaPlayer.getDuration();
            if (d > 0) return d;
        }
        MediaItem item = getCurrentItem();
        return item != null ? item.getDuration() : 0;
    }

    public int getCurrentPosition() {
        // Gives 0 while preparing, stopped, completed or failed.
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void release() {
        // Unlike stop, this sends no listener event and leaves the state IDLE, so a later play
        // opens the current item again.
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }

    private void open(MediaItem item) {
        // Only one engine exists at a time, so the previous one is freed before a new one is
        // built.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        String source = !TextUtils.isEmpty(item.getFilePath()) ? item.getFilePath() : item.getSource();
        // A local file path wins over the source URL. Without either, the open fails at once with
        // an error event and no engine.
        if (TextUtils.isEmpty(source)) {
            state = STATE_ERROR;
            for (PlaybackListener l : playbackListeners) l.onError(state, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Events from an engine that a later open has replaced are ignored; the same check
                // guards completion and errors.
                if (player != mediaPlayer) return;
                for (PlaybackListener l : playbackListeners) l.onEndBuffer(state);
                // The item's saved position is applied before the start, so the track continues
                // where it was.
                int position = getCurrentItem() != null ? getCurrentItem().getPosition() : 0;
                if (position > 0) player.seekTo(position);
                // A play or pause request made during preparation decides here whether the track
                // starts.
                if (playWhenReady) {
                    player.start();
                    state = STATE_PLAYING;
                } else {
                    state = STATE_PAUSED;
                }
                for (PlaybackListener l : playbackListeners) l.onPrepared(state);
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer player, int percent) {
                // Buffering and seek events are not filtered by engine and carry whatever state is
                // current.
                for (PlaybackListener l : playbackListeners) l.onPlayingBufferCache(state, percent);
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer player) {
                for (PlaybackListener l : playbackListeners) l.onSeekComplete(state);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                if (player != mediaPlayer) return;
                state = STATE_COMPLETED;
                for (PlaybackListener l : playbackListeners) l.oncomplete(state);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not follow it
                // with a completion callback.
                if (player != mediaPlayer) return true;
                state = STATE_ERROR;
                for (PlaybackListener l : playbackListeners) l.onError(state, what, extra);
                return true;
            }
        });
        try {
            mp.setDataSource(source);
            // STATE_PREPARING is set before onstartBuffer so that listeners already see it. If
            // setDataSource fails, the failed engine stays in mediaPlayer with STATE_ERROR, and
            // the next play() replaces it.
            state = STATE_PREPARING;
            for (PlaybackListener l : playbackListeners) l.onstartBuffer(state);
            mp.prepareAsync();
        } catch (Exception e) {
            state = STATE_ERROR;
            for (PlaybackListener l : playbackListeners) l.onError(state, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
