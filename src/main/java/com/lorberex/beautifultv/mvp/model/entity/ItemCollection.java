/*
 * Carries the fields of one collected item (ids, type and source codes, title, picture, length and
 * a nested VideoInfo) as a plain bean with one getter and one setter per field, on top of whatever
 * CheckboxItem adds. Nothing here validates or derives a value: every accessor reads or writes its
 * own field directly, so a caller always sees exactly what was last set.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class ItemCollection extends CheckboxItem{
    /**
     * Held by reference: setBaseVideoInfo stores the caller's object, so later changes to that
     * VideoInfo show through getBaseVideoInfo.
     */
    private VideoInfo baseVideoInfo;
    /**
     * The int fields start at 0 until set, so a value of 0 cannot be told apart from one that was
     * never set.
     */
    private int contentSource;
    private int contentType;
    /**
     * Kept as a raw String; this class does no parsing or format check on it.
     */
    private String createTime;
    private String createrUid;
    private String deptId;
    private String id;
    private String objId;
    private int objType;
    private String ownVodPackId;
    private String pic;
    private String title;
    private int videoLength;
    /**
     * Spelled voidInfoId here and in both accessors, so any mapping by name has to use this exact
     * spelling.
     */
    private String voidInfoId;

    public ItemCollection() {
    }

    public VideoInfo getBaseVideoInfo() {
        return this.baseVideoInfo;
    }

    public int getContentSource() {
        return this.contentSource;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreaterUid() {
        return this.createrUid;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getId() {
        return this.id;
    }

    public String getObjId() {
        return this.objId;
    }

    public int getObjType() {
        return this.objType;
    }

    public String getOwnVodPackId() {
        return this.ownVodPackId;
    }

    public String getPic() {
        return this.pic;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVideoLength() {
        return this.videoLength;
    }

    public String getVoidInfoId() {
        return this.voidInfoId;
    }

    public void setBaseVideoInfo(VideoInfo videoInfo) {
        this.baseVideoInfo = videoInfo;
    }

    public void setContentSource(int contentSource) {
        this.contentSource = contentSource;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOwnVodPackId(String ownVodPackId) {
        this.ownVodPackId = ownVodPackId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setVoidInfoId(String voidInfoId) {
        this.voidInfoId = voidInfoId;
    }
}
