/*
 * Mutable record of a track's title, artist, album, URL, lyric and cover, with favorite starting
 * false.
 */
package app.media.api;

public class MediaData {
    public String title;
    public String artist;
    public String album;
    public boolean favorite = false;
    public String url;
    public String lyric;
    public String coverUrl;
}
