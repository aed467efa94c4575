/*
 * Lets playlist rows ask the player whether they are the entry being played.
 */
package app.player.adapter;

/**
 * What the playlist adapter asks of the player: whether an entry is the one being played, so its
 * row can show the playback state.
 */
public interface PlaybackProvider {
    boolean isCurrentItem(MediaItem mediaItem);
}
