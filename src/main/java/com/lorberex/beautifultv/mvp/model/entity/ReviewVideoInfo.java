/*
 * Holds one video record: its ids and length, the playback URL sets (an mp4-prefixed set, a
 * ts-prefixed set and an unprefixed set, each with super, high, standard and fluent URLs plus a
 * host and source type), and editorial data such as state, creator, editor, department, title,
 * image path, tags, format type, praise count and content status. It implements Parcelable so it
 * can pass between Android components. writeToParcel writes every field in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework. The public no-argument constructor and the setters serve code that builds the object
 * field by field.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewVideoInfo implements Parcelable{

    private String id;
    private String videoId;
    /**
     * videoLength and source are the only int fields. Both are written with writeInt and read with
     * readInt, and both default to 0.
     */
    private int videoLength;
    private String mp4Host;
    private String mp4SourceType;
    private String mp4SuperUrl;
    private String mp4HighUrl;
    private String mp4StandardUrl;
    private String mp4FluentUrl;
    private String tsHost;
    private String tsSourceType;
    private String tsSuperUrl;
    private String tsHighUrl;
    private String tsStandardUrl;
    private String tsFluentUrl;
    /**
     * The unprefixed URL set, with its host and sourceType, is stored separately from the mp4- and
     * ts-prefixed sets, and nothing here copies values between them.
     */
    private String superUrl;
    private String highUrl;
    private String standardUrl;
    private String fluentUrl;
    private String host;
    private String sourceType;
    private int source;
    private String state;
    private String createTime;
    private String createrUid;
    private String editTime;
    private String editorUid;
    private String deptId;
    private String title;
    private String imagePath;
    private String tags;
    private String formatType;
    /**
     * praiseNumber is a String, not a number, so it is parcelled with writeString like the other
     * text fields.
     */
    private String praiseNumber;
    private String contentStatus;

    /**
     * Leaves every String field null and both ints at 0, for cases where values arrive through
     * setters rather than from a Parcel.
     */
    public ReviewVideoInfo(){

    }

    public String getContentStatus() {
        return contentStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getFluentUrl() {
        return fluentUrl;
    }

    public String getFormatType() {
        return formatType;
    }

    public String getHighUrl() {
        return highUrl;
    }

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMp4FluentUrl() {
        return mp4FluentUrl;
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

    public String getMp4StandardUrl() {
        return mp4StandardUrl;
    }

    public String getMp4SuperUrl() {
        return mp4SuperUrl;
    }

    public String getPraiseNumber() {
        return praiseNumber;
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

    public String getState() {
        return state;
    }

    public String getSuperUrl() {
        return superUrl;
    }

    public String getTags() {
        return tags;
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

    public int getVideoLength() {
        return videoLength;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setFluentUrl(String fluentUrl) {
        this.fluentUrl = fluentUrl;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMp4FluentUrl(String mp4FluentUrl) {
        this.mp4FluentUrl = mp4FluentUrl;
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

    public void setMp4StandardUrl(String mp4StandardUrl) {
        this.mp4StandardUrl = mp4StandardUrl;
    }

    public void setMp4SuperUrl(String mp4SuperUrl) {
        this.mp4SuperUrl = mp4SuperUrl;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setSuperUrl(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.videoId);
        // This int for videoLength sits between two strings; reading it with readString instead of
        // readInt would misalign every field that follows.
        dest.writeInt(this.videoLength);
        dest.writeString(this.mp4Host);
        dest.writeString(this.mp4SourceType);
        dest.writeString(this.mp4SuperUrl);
        dest.writeString(this.mp4HighUrl);
        dest.writeString(this.mp4StandardUrl);
        dest.writeString(this.mp4FluentUrl);
        dest.writeString(this.tsHost);
        dest.writeString(this.tsSourceType);
        dest.writeString(this.tsSuperUrl);
        dest.writeString(this.tsHighUrl);
        dest.writeString(this.tsStandardUrl);
        dest.writeString(this.tsFluentUrl);
        dest.writeString(this.superUrl);
        dest.writeString(this.highUrl);
        dest.writeString(this.standardUrl);
        dest.writeString(this.fluentUrl);
        dest.writeString(this.host);
        dest.writeString(this.sourceType);
        // source is the second int in the sequence, after sourceType and before state, and its
        // position must match the readInt in the constructor.
        dest.writeInt(this.source);
        dest.writeString(this.state);
        dest.writeString(this.createTime);
        dest.writeString(this.createrUid);
        dest.writeString(this.editTime);
        dest.writeString(this.editorUid);
        dest.writeString(this.deptId);
        dest.writeString(this.title);
        dest.writeString(this.imagePath);
        dest.writeString(this.tags);
        dest.writeString(this.formatType);
        dest.writeString(this.praiseNumber);
        // contentStatus is written last, so it must also be read last; a new field added after it
        // has to be appended in both places.
        dest.writeString(this.contentStatus);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. The first readString yields
     * id, the second yields videoId, then readInt yields videoLength, and so on through
     * contentStatus. Null strings survive the round trip, because Parcel's writeString and
     * readString carry null.
     */
    public ReviewVideoInfo(Parcel in) {
        this.id = in.readString();
        this.videoId = in.readString();
        this.videoLength = in.readInt();
        this.mp4Host = in.readString();
        this.mp4SourceType = in.readString();
        this.mp4SuperUrl = in.readString();
        this.mp4HighUrl = in.readString();
        this.mp4StandardUrl = in.readString();
        this.mp4FluentUrl = in.readString();
        this.tsHost = in.readString();
        this.tsSourceType = in.readString();
        this.tsSuperUrl = in.readString();
        this.tsHighUrl = in.readString();
        this.tsStandardUrl = in.readString();
        this.tsFluentUrl = in.readString();
        this.superUrl = in.readString();
        this.highUrl = in.readString();
        this.standardUrl = in.readString();
        this.fluentUrl = in.readString();
        this.host = in.readString();
        this.sourceType = in.readString();
        this.source = in.readInt();
        this.state = in.readString();
        this.createTime = in.readString();
        this.createrUid = in.readString();
        this.editTime = in.readString();
        this.editorUid = in.readString();
        this.deptId = in.readString();
        this.title = in.readString();
        this.imagePath = in.readString();
        this.tags = in.readString();
        this.formatType = in.readString();
        this.praiseNumber = in.readString();
        this.contentStatus = in.readString();
    }

    /**
     * Framework entry point for unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the requested size whose entries start as
     * null.
     */
    public static final Parcelable.Creator<ReviewVideoInfo> CREATOR = new Parcelable.Creator<ReviewVideoInfo>() {
        @Override
        public ReviewVideoInfo createFromParcel(Parcel source) {
            // Each call builds a fresh object and consumes one full record from the Parcel's
            // current read position.
            return new ReviewVideoInfo(source);
        }

        @Override
        public ReviewVideoInfo[] newArray(int size) {
            return new ReviewVideoInfo[size];
        }
    };
}
