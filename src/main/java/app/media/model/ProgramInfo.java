/*
 * Implements MusicItem with fields preset to fixed values, and maps each getter onto a field whose
 * name differs from it: album reads subtitle, lyric URL reads duration, codec reads status, file
 * MD5 reads endTime, artist reads startTime and summary reads updateTime.
 */
package app.media.model;

import app.media.api.MusicItem;

public class ProgramInfo implements MusicItem {
    public String name = "新闻夜班车";
    public String subtitle = "新闻夜班车";
    public String duration = "00:42:00";
    public String startTime = "2016-07-25 11:25:00";
    public String status = "0";
    public String endTime = "2016-07-25 18:07:00";
    public String updateTime = "2016-07-25 11:25:00";

    @Override
    public String getAlbum() {
        return subtitle;
    }

    @Override
    public String getLyricUrl() {
        return duration;
    }

    @Override
    public String getCodec() {
        return status;
    }

    @Override
    public String getFileMd5() {
        return endTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getArtist() {
        return startTime;
    }

    @Override
    public String getSummary() {
        return updateTime;
    }

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public String getPicUrl() {
        return null;
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * getUrl and getPublishDate ignore the fields and return constant strings, and getId and
     * getTrackNumber are always 0, so every instance reports the same stream.
     */
    @Override
    public String getUrl() {
        return "http://media.video-cdn.example/466_1441173247_web.m3u8";
    }

    @Override
    public int getTrackNumber() {
        return 0;
    }

    @Override
    public String getPublishDate() {
        return "http://media.video-cdn.example/466_1441173247_web.m3u8-152";
    }

    @Override
    public String getGenre() {
        return null;
    }
}
