/*
 * Holds one live channel's data: identifiers, display details, flv and m3u8 stream addresses with
 * their state codes, encoding fields and the current programme. Objects are filled through setters
 * or by Gson. Gson reads three of the int state fields through IntegerTypeAdapter. A Channel can
 * also pass between Android components as a Parcelable: writeToParcel flattens the fields into a
 * Parcel in a fixed sequence, and CREATOR rebuilds an object through the Channel(Parcel)
 * constructor, which reads them back in that same sequence. No setter checks its input, so any
 * field may hold null, 0 or false.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import common.app.core.base.util.IntegerTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

/**
 * 直播信息
 */
public class Channel implements Parcelable {

    /**
     * Public unlike the other fields, yet it also has getShareImg and setShareImg. Although it is
     * declared first, it is the 27th value in the parcel, written right after isPlay. Its place in
     * writeToParcel and in the Parcel constructor must therefore move together.
     */
    public String shareImg;

    private String keywords;//关键字

    private String channelFlv;//直播flv码

    private String editorUid;//编辑用户

    private String color;//主题色

    @JsonAdapter(IntegerTypeAdapter.class)
    private int channelFlvState;

    private String deptId;//部门Id

    private String description;//描述

    @JsonAdapter(IntegerTypeAdapter.class)
    private int channelM3u8State;

    private String editTime;//编辑时间

    private String source1Flv;

    private String subjectM3u8;

    private String createrUid;//创建用户

    private String source0Flv;

    private String source0M3u8;

    private String createTime;

    private String name;//名称

    private String source1M3u9;

    private String logo;//图标

    @JsonAdapter(IntegerTypeAdapter.class)
    private int subjectM3u8State;

    private String id;

    private int state;//状态

    private int source;

    private int displayOrder;

    private String channelM3u8;//m3u8码

    private int liveMethod;//直播方式

    /**
     * With Gson's default field naming, the JSON key follows this field name, isPlay, not the
     * accessor names isPlay() and setPlay(). Renaming the field therefore changes the key. In the
     * parcel it travels as a single byte.
     */
    private boolean isPlay;

    private String templateId;

    private String encodingId;

    private String encodingKey;

    private String encodeM3u8;

    private String decodeM3u8;

    /**
     * Unlike channelM3u8State and subjectM3u8State, this field and decodeM3u8State are Strings.
     * They go through the parcel with writeString and readString, not writeInt and readInt, and
     * the two sides must keep using the same type.
     */
    private String encodeM3u8State;

    private String decodeM3u8State;

    private String showProgramme;

    /**
     * Like isPlay, this boolean is stored in the parcel as one byte and read back by comparing
     * that byte with 0.
     */
    private boolean programCopyright;//版权标识

    private int programmeLength;//节目长度

    private String programName;//节目名称

    private String programTime;//节目播出时间

    private String programVideoUrl;

    public String getKeywords() {
        return keywords;
    }

    public String getChannelFlv() {
        return channelFlv;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getColor() {
        return color;
    }

    public int getChannelFlvState() {
        return channelFlvState;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescription() {
        return description;
    }

    public int getChannelM3u8State() {
        return channelM3u8State;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getSource1Flv() {
        return source1Flv;
    }

    public String getSubjectM3u8() {
        return subjectM3u8;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getSource0Flv() {
        return source0Flv;
    }

    public String getSource0M3u8() {
        return source0M3u8;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getSource1M3u9() {
        return source1M3u9;
    }

    public String getLogo() {
        return logo;
    }

    public int getSubjectM3u8State() {
        return subjectM3u8State;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getSource() {
        return source;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getChannelM3u8() {
        return channelM3u8;
    }

    public int getLiveMethod() {
        return liveMethod;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getEncodingId() {
        return encodingId;
    }

    public String getEncodingKey() {
        return encodingKey;
    }

    public String getEncodeM3u8() {
        return encodeM3u8;
    }

    public String getDecodeM3u8() {
        return decodeM3u8;
    }

    public String getEncodeM3u8State() {
        return encodeM3u8State;
    }

    public String getDecodeM3u8State() {
        return decodeM3u8State;
    }

    public String getShowProgramme() {
        return showProgramme;
    }

    public boolean isProgramCopyright() {
        return programCopyright;
    }

    public int getProgrammeLength() {
        return programmeLength;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramTime() {
        return programTime;
    }

    public String getProgramVideoUrl() {
        return programVideoUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setChannelFlv(String channelFlv) {
        this.channelFlv = channelFlv;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setChannelFlvState(int channelFlvState) {
        this.channelFlvState = channelFlvState;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChannelM3u8State(int channelM3u8State) {
        this.channelM3u8State = channelM3u8State;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setSource1Flv(String source1Flv) {
        this.source1Flv = source1Flv;
    }

    public void setSubjectM3u8(String subjectM3u8) {
        this.subjectM3u8 = subjectM3u8;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setSource0Flv(String source0Flv) {
        this.source0Flv = source0Flv;
    }

    public void setSource0M3u8(String source0M3u8) {
        this.source0M3u8 = source0M3u8;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource1M3u9(String source1M3u9) {
        this.source1M3u9 = source1M3u9;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSubjectM3u8State(int subjectM3u8State) {
        this.subjectM3u8State = subjectM3u8State;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setChannelM3u8(String channelM3u8) {
        this.channelM3u8 = channelM3u8;
    }

    public void setLiveMethod(int liveMethod) {
        this.liveMethod = liveMethod;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setEncodingId(String encodingId) {
        this.encodingId = encodingId;
    }

    public void setEncodingKey(String encodingKey) {
        this.encodingKey = encodingKey;
    }

    public void setEncodeM3u8(String encodeM3u8) {
        this.encodeM3u8 = encodeM3u8;
    }

    public void setDecodeM3u8(String decodeM3u8) {
        this.decodeM3u8 = decodeM3u8;
    }

    public void setEncodeM3u8State(String encodeM3u8State) {
        this.encodeM3u8State = encodeM3u8State;
    }

    public void setDecodeM3u8State(String decodeM3u8State) {
        this.decodeM3u8State = decodeM3u8State;
    }

    public void setShowProgramme(String showProgramme) {
        this.showProgramme = showProgramme;
    }

    public void setProgramCopyright(boolean programCopyright) {
        this.programCopyright = programCopyright;
    }

    public void setProgrammeLength(int programmeLength) {
        this.programmeLength = programmeLength;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramTime(String programTime) {
        this.programTime = programTime;
    }

    public void setProgramVideoUrl(String programVideoUrl) {
        this.programVideoUrl = programVideoUrl;
    }

    /**
     * Declaring Channel(Parcel) removes Java's implicit default constructor, so this explicit one
     * is what lets code call new Channel(). It leaves every field at its default of null, 0 or
     * false.
     */
    public Channel() {
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Channel objects
     * from a Parcel. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {

        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    /**
     * Returns 0, which means the parcel holds no file descriptors; every field here is a String,
     * int or boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 40 values in a fixed sequence, and the Parcel constructor must read them in the same
     * order with matching types. Adding, removing or reordering a write here without the same
     * change there shifts every later read and fills the wrong fields. The flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keywords);
        dest.writeString(this.channelFlv);
        dest.writeString(this.editorUid);
        dest.writeString(this.color);
        dest.writeInt(this.channelFlvState);
        dest.writeString(this.deptId);
        dest.writeString(this.description);
        dest.writeInt(this.channelM3u8State);
        dest.writeString(this.editTime);
        dest.writeString(this.source1Flv);
        dest.writeString(this.subjectM3u8);
        dest.writeString(this.createrUid);
        dest.writeString(this.source0Flv);
        dest.writeString(this.source0M3u8);
        dest.writeString(this.createTime);
        dest.writeString(this.name);
        dest.writeString(this.source1M3u9);
        dest.writeString(this.logo);
        dest.writeInt(this.subjectM3u8State);
        dest.writeString(this.id);
        dest.writeInt(this.state);
        dest.writeInt(this.source);
        dest.writeInt(this.displayOrder);
        dest.writeString(this.channelM3u8);
        dest.writeInt(this.liveMethod);
        // The boolean becomes one byte, 1 for true and 0 for false. The constructor turns it back
        // with byte != 0.
        dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareImg);
        dest.writeString(this.programName);
        dest.writeString(this.programVideoUrl);
        // Same byte encoding as isPlay. It sits between programVideoUrl and programmeLength, and
        // the read side keeps that position.
        dest.writeByte(this.programCopyright ? (byte) 1 : (byte) 0);
        dest.writeInt(this.programmeLength);
        dest.writeString(this.programTime);
        dest.writeString(this.templateId);
        dest.writeString(this.encodingId);
        dest.writeString(this.encodingKey);
        dest.writeString(this.encodeM3u8);
        dest.writeString(this.decodeM3u8);
        dest.writeString(this.encodeM3u8State);
        dest.writeString(this.decodeM3u8State);
        dest.writeString(this.showProgramme);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them. Each read consumes the
     * next value from the parcel, so position, not field name, decides where a value lands. For
     * example, the 27th value read goes into shareImg because writeToParcel writes shareImg 27th.
     */
    public Channel(Parcel in) {
        this.keywords = in.readString();
        this.channelFlv = in.readString();
        this.editorUid = in.readString();
        this.color = in.readString();
        this.channelFlvState = in.readInt();
        this.deptId = in.readString();
        this.description = in.readString();
        this.channelM3u8State = in.readInt();
        this.editTime = in.readString();
        this.source1Flv = in.readString();
        this.subjectM3u8 = in.readString();
        this.createrUid = in.readString();
        this.source0Flv = in.readString();
        this.source0M3u8 = in.readString();
        this.createTime = in.readString();
        this.name = in.readString();
        this.source1M3u9 = in.readString();
        this.logo = in.readString();
        this.subjectM3u8State = in.readInt();
        this.id = in.readString();
        this.state = in.readInt();
        this.source = in.readInt();
        this.displayOrder = in.readInt();
        this.channelM3u8 = in.readString();
        this.liveMethod = in.readInt();
        // Any nonzero byte gives true. The 1 that writeToParcel writes for true comes back as
        // true, and 0 comes back as false.
        this.isPlay = in.readByte() != 0;
        this.shareImg = in.readString();
        this.programName = in.readString();
        this.programVideoUrl = in.readString();
        this.programCopyright = in.readByte() != 0;
        this.programmeLength = in.readInt();
        this.programTime = in.readString();
        this.templateId = in.readString();
        this.encodingId = in.readString();
        this.encodingKey = in.readString();
        this.encodeM3u8 = in.readString();
        this.decodeM3u8 = in.readString();
        this.encodeM3u8State = in.readString();
        this.decodeM3u8State = in.readString();
        this.showProgramme = in.readString();
    }
}
