/*
 * A plain bean for one video's metadata. It holds an unprefixed group and mp4- and ts-prefixed
 * groups of stream addresses, each with a source type, four quality URLs and a host, plus audit
 * fields for who made or edited it and when. Every getter returns its field as stored and every
 * setter assigns without checks. Nothing chooses between groups or qualities, or falls back when
 * one is missing.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class VideoInfo {

    private String id;
    /**
     * An int code with default 0. No values are defined here.
     */
    private int state;
    private int mediaType;
    private String title;
    private int source;
    private String sourceType;
    private String videoId;
    /**
     * Stored as an int; the code does not fix the unit.
     */
    private int videoLength;
    private String imagePath;
    /**
     * Four URL fields from fluent to super; any of them may be null. No getter falls back to
     * another quality, so callers must check the one they pick.
     */
    private String fluentUrl;
    private String standardUrl;
    private String highUrl;
    private String superUrl;
    /**
     * Host for the unprefixed group. Nothing here joins it to the URLs, so whether they are
     * relative is not shown.
     */
    private String host;
    /**
     * The mp4 group has the same shape as the unprefixed one: a source type, four quality URLs and
     * a host.
     */
    private String mp4SourceType;
    private String mp4FluentUrl;
    private String mp4StandardUrl;
    private String mp4HighUrl;
    private String mp4SuperUrl;
    private String mp4Host;
    /**
     * The ts group has the same five-URL-plus-type shape again. Keep all three groups in step when
     * adding a quality.
     */
    private String tsSourceType;
    private String tsFluentUrl;
    private String tsStandardUrl;
    private String tsHighUrl;
    private String tsSuperUrl;
    private String tsHost;
    /**
     * A single string; any list format inside it is not parsed here.
     */
    private String tag;
    private String deptId;
    private String createrUid;
    /**
     * Time fields are strings, kept as received with no parsing.
     */
    private String createTime;
    private String editorUid;
    private String editTime;

    /**
     * The getters below only return their fields; none derives or formats a value.
     */
    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public int getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public String getImagePath() {
        return imagePath;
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

    public String getHost() {
        return host;
    }

    public String getMp4SourceType() {
        return mp4SourceType;
    }

    public String getMp4FluentUrl() {
        return mp4FluentUrl;
    }

    public String getMp4StandardUrl() {
        return mp4StandardUrl;
    }

    public String getMp4HighUrl() {
        return mp4HighUrl;
    }

    public String getMp4SuperUrl() {
        return mp4SuperUrl;
    }

    public String getMp4Host() {
        return mp4Host;
    }

    public String getTsSourceType() {
        return tsSourceType;
    }

    public String getTsFluentUrl() {
        return tsFluentUrl;
    }

    public String getTsStandardUrl() {
        return tsStandardUrl;
    }

    public String getTsHighUrl() {
        return tsHighUrl;
    }

    public String getTsSuperUrl() {
        return tsSuperUrl;
    }

    public String getTsHost() {
        return tsHost;
    }

    public String getTag() {
        return tag;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getEditTime() {
        return editTime;
    }

    /**
     * The setters below only assign, with no checks and no null checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFluentUrl(String fluentUrl) {
        this.fluentUrl = fluentUrl;
    }

    public void setStandardUrl(String standardUrl) {
        this.standardUrl = standardUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setSuperUrl(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMp4SourceType(String mp4SourceType) {
        this.mp4SourceType = mp4SourceType;
    }

    public void setMp4FluentUrl(String mp4FluentUrl) {
        this.mp4FluentUrl = mp4FluentUrl;
    }

    public void setMp4StandardUrl(String mp4StandardUrl) {
        this.mp4StandardUrl = mp4StandardUrl;
    }

    public void setMp4HighUrl(String mp4HighUrl) {
        this.mp4HighUrl = mp4HighUrl;
    }

    public void setMp4SuperUrl(String mp4SuperUrl) {
        this.mp4SuperUrl = mp4SuperUrl;
    }

    public void setMp4Host(String mp4Host) {
        this.mp4Host = mp4Host;
    }

    public void setTsSourceType(String tsSourceType) {
        this.tsSourceType = tsSourceType;
    }

    public void setTsFluentUrl(String tsFluentUrl) {
        this.tsFluentUrl = tsFluentUrl;
    }

    public void setTsStandardUrl(String tsStandardUrl) {
        this.tsStandardUrl = tsStandardUrl;
    }

    public void setTsHighUrl(String tsHighUrl) {
        this.tsHighUrl = tsHighUrl;
    }

    public void setTsSuperUrl(String tsSuperUrl) {
        this.tsSuperUrl = tsSuperUrl;
    }

    public void setTsHost(String tsHost) {
        this.tsHost = tsHost;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }
}
