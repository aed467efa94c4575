/*
 * Implements MediaItem from four public fields with preset values: getUrl returns posterUrl,
 * getArtist returns fallbackUrl, isLocal returns cacheEnabled and getBitrate returns retryCount,
 * while isFavorite is always true.
 */
package app.media.model;

import app.media.api.MediaItem;

public class VideoSourceConfig implements MediaItem {
    public String posterUrl = "http://www.news-portal.example//upload/Image/mrtp//2016/06/14/1_8374f375d6ef43b5af292f09bd101e31.jpg";
    public String fallbackUrl = "https://www.baidu.com/";
    public int retryCount = 5;
    public boolean cacheEnabled = false;

    @Override
    public String getArtist() {
        return this.fallbackUrl;
    }

    @Override
    public boolean isLocal() {
        return this.cacheEnabled;
    }

    @Override
    public String getUrl() {
        return this.posterUrl;
    }

    @Override
    public int getBitrate() {
        return this.retryCount;
    }

    @Override
    public boolean isFavorite() {
        return true;
    }
}
