/*
 * Mutable plain data holder for MediaItem: public fields with matching setters, and getters that
 * return the fields as stored. getCover, getSinger and getAlbumName always return null, so those
 * MediaSource accessors yield nothing from this class. address is exposed only through getAddress,
 * which is declared by MediaSource rather than MediaItem.
 */
package app.player.adapter;

/**
 * MediaItem数据实现
 */
public class MediaItemData implements MediaItem {
    /**
     * Identifier returned by getKey; setKey stores its queueId argument here.
     */
    public String key;
    public String title;
    public String subtitle;
    public String thumbnail;
    public String description;
    public String source;
    public String album;
    public String artUrl;
    public String address;
    public String filePath;
    /**
     * duration and position are plain ints with no unit or range check, and both stay 0 until set.
     */
    public int duration;
    public int position;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getArtUrl() {
        return artUrl;
    }

    /**
     * Returns null whatever artUrl or thumbnail hold; no cover value is derived from the other
     * fields.
     */
    @Override
    public String getCover() {
        return null;
    }

    @Override
    public String getAlbum() {
        return album;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getSinger() {
        return null;
    }

    @Override
    public String getAlbumName() {
        return null;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The argument is named queueId, but it is stored as this item's key.
     */
    public void setKey(String queueId) {
        this.key = queueId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
