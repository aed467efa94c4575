package app.player.base.adapter;

/**
 * Marker of the music player's UI listeners (MusicPlayerView.MusicPlayerListener extends it); the
 * player keeps them and the screen receives the session's metadata and state through them.
 */
public interface PlayerListener {
}
