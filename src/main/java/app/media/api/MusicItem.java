/*
 * Declares read-only accessors for a track's id, name, URL, album metadata, artwork, lyric URL,
 * codec, format and file MD5.
 */
package app.media.api;

/**
 *
 * 音乐.
 */

public interface MusicItem {

    int getId();

    String getName();

    String getUrl();
    String getArtist();
    String getAlbum();
    String getPicUrl();
    int getTrackNumber();
    String getPublishDate();
    String getGenre();
    String getSummary();
    String getLyricUrl();
    String getCodec();
    String getFormat();
    String getFileMd5();
}
