/*
 * Declares what a player host must provide: start and pause playback, load a playlist beginning at
 * a given index, and refresh a player view with direction, repeat and list-mode settings. It also
 * exposes the underlying MusicPlayer controller and media session, and releases resources.
 */
package app.player;

import android.support.v4.media.session.MediaSessionCompat;

import com.welletix.musicplayer2.Player.MusicPlayerView;

import app.player.adapter.MediaItem;
import app.player.core.MusicPlayer;

import java.util.List;

public interface PlayerCallback {
    void play();
    void pause();
    void updatePlayerView(MusicPlayerView musicPlayerView, boolean reverse, int repeatModel, boolean isListView);
    void setPlaylist(List<MediaItem> mediaList, int startIndex);
    MusicPlayer getController();
    MediaSessionCompat getMediaSession();
    void release();
}
