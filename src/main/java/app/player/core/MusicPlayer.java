/*
 * Connects the AudioPlayer engine to a MediaSession. Session commands are forwarded to playerCore,
 * and a PlaybackListener registered in the constructor turns engine events into session metadata
 * and playback states. Metadata is published again when buffering starts and when preparation
 * ends, the second time with the engine's real duration. Only the first prepared track jumps to
 * the configured start position.
 */
package app.player.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.welletix.musicplayer2.Player.MusicPlayerView;

import java.util.List;

import app.player.PlayerCallback;
import app.player.adapter.MediaItem;
import app.player.base.adapter.AudioPlayer;
import app.player.listener.PlaybackListener;

/**
 * Media-session music player of PlayServer: owns the AudioPlayer engine (playerCore), executes the
 * session's transport commands on it and publishes its state and the current track's metadata on
 * the MediaSession, which MusicPlayerView and the notification follow. With loop set, a finished
 * track moves on to the next one.
 */
public class MusicPlayer {

    public final AudioPlayer playerCore;

    private final MediaSessionCompat mediaSession;
    private final PlayerCallback callback;
    private final PlayerConfig config;
    private final boolean loop;
    /**
     * Stays true until the first track is prepared, so the config's start position applies only
     * once and later tracks start at their own positions.
     */
    private boolean firstStart = true;

    public MusicPlayer(Context context, PlayerConfig config, MusicPlayerView view,
                       MediaSessionCompat mediaSession, PlayerCallback callback, boolean loop) {
        this.config = config;
        this.mediaSession = mediaSession;
        this.callback = callback;
        this.loop = loop;
        this.playerCore = new AudioPlayer(context);
        // The engine wraps past the ends exactly when this player loops, and oncomplete relies on
        // that to continue after the last track.
        playerCore.setShuffle(config != null && config.isShuffle());
        playerCore.setLooping(loop);
        playerCore.addListener(new PlaybackListener() {
            @Override
            public void onPrepared(int state) {
                // The config value is a millisecond position, so a saved 90 seconds arrives as
                // 90000; a value of 0 or less skips the seek.
                if (firstStart && MusicPlayer.this.config != null && MusicPlayer.this.config.getTimeoutMillis() > 0) {
                    playerCore.seekTo(MusicPlayer.this.config.getTimeoutMillis());
                }
                firstStart = false;
                publishMetadata();
                // By now the engine has started or paused according to playWhenReady, so isPlaying
                // picks the published state.
                publishState(playerCore.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, null);
            }

            @Override
            public void onPlayingBufferCache(int state, int percent) {
            }

            @Override
            public void onSeekComplete(int state) {
                publishState(playerCore.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED, null);
            }

            @Override
            public void onSeek(int state, long currentPosition, long pendingPosition) {
            }

            @Override
            public void onstartBuffer(int state) {
                publishMetadata();
                publishState(PlaybackStateCompat.STATE_BUFFERING, null);
            }

            @Override
            public void onEndBuffer(int state) {
            }

            @Override
            public void onpause(int state) {
                publishState(PlaybackStateCompat.STATE_PAUSED, null);
            }

            @Override
            public void onstop(int state) {
                publishState(PlaybackStateCompat.STATE_STOPPED, null);
            }

            @Override
            public void oncomplete(int state) {
                // With loop off, the player stops after every track. With loop on, skipToNext
                // wraps to the first entry and fails only on an empty playlist, which also
                // publishes STOPPED.
                if (!MusicPlayer.this.loop || !playerCore.skipToNext()) {
                    publishState(PlaybackStateCompat.STATE_STOPPED, null);
                }
            }

            @Override
            public void onError(int state, int what, int extra) {
                // The message carries MediaPlayer's what code, and the session shows ERROR until
                // another event publishes a new state.
                publishState(PlaybackStateCompat.STATE_ERROR, "播放出错(" + what + ")");
            }
        });
        // The view receives the engine only after the listener is registered.
        if (view != null) view.setMediaPlayer(playerCore);
    }

    public void setPlaylist(List<MediaItem> items, int index) {
        playerCore.setPlaylist(items, index);
        publishMetadata();
        // a state from the start, so that the play button (which reads it) can start the track
        publishState(PlaybackStateCompat.STATE_NONE, null);
    }

    public List<MediaItem> getPlaylist() {
        return playerCore.getMediaObjs();
    }

    public void play() {
        playerCore.play();
        // open() prepares asynchronously, so a fresh start is published as BUFFERING and corrected
        // by onPrepared, while a resume on an existing engine is already PLAYING.
        publishState(playerCore.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_BUFFERING, null);
    }

    public void pause() {
        // Pause and stop publish through the listener's onpause and onstop; pausing when nothing
        // is playing publishes nothing.
        playerCore.pause();
    }

    public void stop() {
        playerCore.stop();
    }

    /** Stops the track; with release also frees the engine. */
    public void stopPlayback(boolean release) {
        // The release after stop resets the engine to IDLE without another session update, so the
        // session keeps showing STOPPED.
        playerCore.stop();
        if (release) playerCore.release();
    }

    public void skipToNext() {
        playerCore.skipToNext();
    }

    public void skipToPrevious() {
        playerCore.skipToPrevious();
    }

    public void seekTo(long position) {
        // The long is narrowed to int, so positions beyond the int range wrap around.
        playerCore.seekTo((int) position);
    }

    /** Plays the playlist entry whose key is mediaId. */
    public void playFromMediaId(String mediaId, Bundle extras) {
        // An id that is not in the playlist leaves playback unchanged.
        int index = playerCore.indexOfKey(mediaId);
        if (index >= 0) playerCore.play(index);
    }

    public void release() {
        playerCore.release();
    }

    private void publishMetadata() {
        MediaItem item = playerCore.getCurrentItem();
        if (mediaSession == null || item == null) return;
        // Before preparation the duration is the item's own value and afterwards the engine's,
        // which is why onPrepared publishes metadata again.
        MediaMetadataCompat.Builder b = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.getKey())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.getSubtitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, item.getAlbum())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, playerCore.getDuration());
        // Art is added only for a non-empty URL, both as the display icon and as the album art.
        if (!TextUtils.isEmpty(item.getArtUrl())) {
            b.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, Uri.parse(item.getArtUrl()).toString());
            b.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, item.getArtUrl());
        }
        mediaSession.setMetadata(b.build());
    }

    private void publishState(int state, String error) {
        if (mediaSession == null) return;
        // Every state offers the same actions. The position is the engine's, 0 outside playing and
        // paused, and the speed is fixed at 1.0.
        PlaybackStateCompat.Builder b = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, playerCore.getCurrentPosition(), 1.0f);
        if (error != null) b.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
        mediaSession.setPlaybackState(b.build());
    }
}
