/*
 * Declares read access to a media entry's locality, favorite flag, artist, URL and bitrate.
 */
package app.media.api;

/**
 * 媒体.
 */
public interface MediaItem {
    boolean isLocal();
    boolean isFavorite();
    String getArtist();
    String getUrl();
    int getBitrate();
}
