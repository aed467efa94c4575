/*
 * Episode record filled from the VOD endpoints, with plain getters and setters and no logic. Its
 * playback data sits in two places: the episode's own host and four stream addresses (fluent,
 * standard, high, super), and a nested TryVideoInfo of the same shape for the trial. The int
 * fields freeFlag, charge and playMethod are kept as raw codes whose meaning is not defined here.
 * Display data (name, title, summary, tags, pics, content) and the counters currentNum, comment
 * and videoLength complete it.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * A VOD episode as the VOD list and detail endpoints send it; tryVideoInfo is the free trial part of a paid episode.
 */
public class VodVideo {

    private String id;
    /**
     * Taken as sent, with no unit conversion; 0 when the reply omits it.
     */
    private int videoLength;
    private String deptId;
    private String name;
    private String videoInfoId;
    private String platformId;
    private String summary;
    private String tags;
    /**
     * Stays 0 when absent, so 0 means either a missing number or a real value of 0.
     */
    private int currentNum;
    private String listPic1;
    private String pic;
    private String dramaSeriesId;
    /**
     * Stored apart from the stream addresses; nothing here joins it to them.
     */
    private String host;
    /**
     * Raw server code; parsing leaves it 0 when the key is missing, so a missing flag and a 0 flag
     * look the same.
     */
    private int freeFlag;
    private String title;
    /**
     * Null for episodes without a trial; check before reading its addresses.
     */
    private TryVideoInfo tryVideoInfo;
    /**
     * Each of the four addresses can be null on its own when the reply omits it; nothing here
     * checks that at least one is set.
     */
    private String standardUrl;
    private String highUrl;
    /**
     * Kept as the text that was sent; parse it before comparing or adding prices.
     */
    private String price;
    private String superUrl;
    private String videoId;
    /**
     * charge and playMethod are raw codes as well, 0 when absent.
     */
    private int charge;
    private int playMethod;
    private String fluentUrl;
    private int comment;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getListPic1() {
        return listPic1;
    }

    public void setListPic1(String listPic1) {
        this.listPic1 = listPic1;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDramaSeriesId() {
        return dramaSeriesId;
    }

    public void setDramaSeriesId(String dramaSeriesId) {
        this.dramaSeriesId = dramaSeriesId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TryVideoInfo getTryVideoInfo() {
        return tryVideoInfo;
    }

    public void setTryVideoInfo(TryVideoInfo tryVideoInfo) {
        this.tryVideoInfo = tryVideoInfo;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public String getHighUrl() {
        return highUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSuperUrl() {
        return superUrl;
    }

    public void setSuperUrl(String superUrl) {
        this.superUrl = superUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getPlayMethod() {
        return playMethod;
    }

    public void setPlayMethod(int playMethod) {
        this.playMethod = playMethod;
    }

    public String getFluentUrl() {
        return fluentUrl;
    }

    public void setFluentUrl(String fluentUrl) {
        this.fluentUrl = fluentUrl;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The free trial of a paid episode: its own stream addresses and length. */
    public static class TryVideoInfo {
        /**
         * Read-only after parsing: with no setters, a trial cannot be edited or built in code, and
         * when the parent's tryVideoInfo is null there is no trial at all.
         */
        private String id;
        private String host;
        private String fluentUrl;
        private String standardUrl;
        private String highUrl;
        private String superUrl;
        private int videoLength;

        public String getId() {
            return id;
        }

        public String getHost() {
            return host;
        }

        public String getFluentUrl() {
            return fluentUrl;
        }

        public String getStandardUrl() {
            return standardUrl;
        }

        public String getHighUrl() {
            return highUrl;
        }

        public String getSuperUrl() {
            return superUrl;
        }

        public int getVideoLength() {
            return videoLength;
        }
    }
}
