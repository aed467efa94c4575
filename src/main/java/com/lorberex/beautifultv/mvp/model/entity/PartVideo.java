/*
 * Holds the description of one video part: a title and id, a length, four header-picture strings,
 * and several groups of address strings. There is one plain group and one each under the ts and
 * mp4 prefixes, each with its own host and source-type field. It is a getter/setter holder with no
 * logic, so unset strings are null and unset numbers are 0.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class PartVideo {

    /**
     * fluentUrl, standardUrl, highUrl and superUrl form one group, tsFluentUrl through tsSuperUrl
     * repeat the same four names, and the mp4 prefix carries a single address, mp4HighUrl. Nothing
     * here picks among them or falls back when one is null; whoever reads the object makes that
     * choice.
     */
    private String fluentUrl;
    private String headpic1;
    private String headpic2;
    private String headpic3;
    private String headpic4;
    private String highUrl;
    /**
     * host, tsHost and mp4Host are stored apart from the address fields, and nothing in this class
     * joins a host to an address.
     */
    private String host;
    private String mp4HighUrl;
    private String mp4Host;
    private String mp4SourceType;
    /**
     * source is an int while sourceType and the prefixed source types are strings, so the two
     * kinds cannot be compared directly.
     */
    private int source;
    private String sourceType;
    private String standardUrl;
    private String superUrl;
    private String title;
    private String tsFluentUrl;
    private String tsHighUrl;
    private String tsHost;
    private String tsSourceType;
    private String tsStandardUrl;
    private String tsSuperUrl;
    private String videoId;
    /**
     * A long, so a missing value reads as 0; this class does not fix its unit.
     */
    private long videoLength;

    public String getFluentUrl() {
        return fluentUrl;
    }

    public String getHeadpic1() {
        return headpic1;
    }

    public String getHeadpic2() {
        return headpic2;
    }

    public String getHeadpic3() {
        return headpic3;
    }

    public String getHeadpic4() {
        return headpic4;
    }

    public String getHighUrl() {
        return highUrl;
    }

    public String getHost() {
        return host;
    }

    public String getMp4HighUrl() {
        return mp4HighUrl;
    }

    public String getMp4Host() {
        return mp4Host;
    }

    public String getMp4SourceType() {
        return mp4SourceType;
    }

    public int getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public String getSuperUrl() {
        return superUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTsFluentUrl() {
        return tsFluentUrl;
    }

    public String getTsHighUrl() {
        return tsHighUrl;
    }

    public String getTsHost() {
        return tsHost;
    }

    public String getTsSourceType() {
        return tsSourceType;
    }

    public String getTsStandardUrl() {
        return tsStandardUrl;
    }

    public String getTsSuperUrl() {
        return tsSuperUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public void setFluentUrl(String fluentUrl) {
        this.fluentUrl = fluentUrl;
    }

    public void setHeadpic1(String headpic1) {
        this.headpic1 = headpic1;
    }

    public void setHeadpic2(String headpic2) {
        this.headpic2 = headpic2;
    }

    public void setHeadpic3(String headpic3) {
        this.headpic3 = headpic3;
    }

    public void setHeadpic4(String headpic4) {
        this.headpic4 = headpic4;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMp4HighUrl(String mp4HighUrl) {
        this.mp4HighUrl = mp4HighUrl;
    }

    public void setMp4Host(String mp4Host) {
        this.mp4Host = mp4Host;
    }

    public void setMp4SourceType(String mp4SourceType) {
        this.mp4SourceType = mp4SourceType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public void setSuperUrl(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTsFluentUrl(String tsFluentUrl) {
        this.tsFluentUrl = tsFluentUrl;
    }

    public void setTsHighUrl(String tsHighUrl) {
        this.tsHighUrl = tsHighUrl;
    }

    public void setTsHost(String tsHost) {
        this.tsHost = tsHost;
    }

    public void setTsSourceType(String tsSourceType) {
        this.tsSourceType = tsSourceType;
    }

    public void setTsStandardUrl(String tsStandardUrl) {
        this.tsStandardUrl = tsStandardUrl;
    }

    public void setTsSuperUrl(String tsSuperUrl) {
        this.tsSuperUrl = tsSuperUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }
}
