/*
 * Declares accessors for a source's singer, album name, cover, address and duration.
 */
package app.media.api;

public interface MediaSource {
    String getSinger();
    String getAlbumName();
    String getCover();
    String getAddress();
    int getDuration();
}
