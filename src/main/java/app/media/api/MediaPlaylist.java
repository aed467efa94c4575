/*
 * Holds a media entry's singer, album, address, cover, lyric and list of StreamQuality variants in
 * public fields and serves them through MediaObject. Several accessors return fixed values
 * instead: no description (null), not local, duration 0 and an empty title.
 */
package app.media.api;

import java.util.List;

public class MediaPlaylist implements MediaObject {


    public String singer;
    public String album;

    public String address;
    public String coverUrl;
    public String lyric;
    public List<StreamQuality> mediaItems;

    @Override
    public String getSinger() {
        return singer;
    }


    @Override
    public String getAlbum() {
        return album;
    }


    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getDescription() {
        return null;
    }


    @Override
    public String getCoverUrl() {
        return coverUrl;
    }


    @Override
    public String getLyric() {
        return lyric;
    }


    /**
     * The stored list is cast to the caller's element type without a check, so an element that is
     * not a T fails with ClassCastException only when it is read.
     */
    @Override
    public <T extends StreamQuality> List<T> getMediaItem() {
        return (List<T>) mediaItems;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
