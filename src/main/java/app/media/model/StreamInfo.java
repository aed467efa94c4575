/*
 * Implements MediaSource over an address and a key given at construction plus two public URL
 * fields. The singer getter returns secondaryUrl and the album-name getter returns primaryUrl.
 */
package app.media.model;

import app.media.api.MediaSource;

public class StreamInfo implements MediaSource {

    public StreamInfo(String key, String address) {
        this.address = address;
        this.key = key;
    }

    private String title;

    public String primaryUrl;

    public String secondaryUrl;

    private String address;

    private String key;

    @Override
    public String getSinger() {
        return this.secondaryUrl;
    }

    @Override
    public String getAlbumName() {
        return this.primaryUrl;
    }

    /**
     * Nothing in this class assigns title, so this returns null.
     */
    @Override
    public String getCover() {
        return this.title;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public int getDuration() {
        return 0;
    }
}
