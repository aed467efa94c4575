/*
 * Holds one subject record as a plain mutable bean with no behavior of its own. Every field is
 * private and is reached only through a getter and setter pair that store and return the value
 * unchanged, with no checks, conversion or defaults. Time values stay as the strings they were
 * given, and the three int fields read 0 until set.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 专题
 */

public class Subject {
    /**
     * The String fields start as null and stay null until their setter runs; no getter replaces
     * null with a default.
     */
    private String id;//专题id
    private String editTime;//修改时间
    private String createrUid;//创建人
    private String editorUid;//修改人
    private String createTime;//创建时间
    private String displayOrderTime;//显示时间
    /**
     * Being a primitive int, an order that was never set reads as 0, the same as an order
     * explicitly set to 0.
     */
    private int displayOrder;//显示顺序
    private String templateId;//模板id
    private String outUrl;//外链
    private String identifying;//标识
    private String title;//专题标题
    /**
     * Also a primitive int, so an unset state cannot be told apart from state 0.
     */
    private int state;//状态
    private String summary;//专题概述
    private String headpic;//头图
    /**
     * Kept separately from typeId below; setting one of the two never changes the other.
     */
    private String typeIds;//栏目id
    /**
     * Unlike state, this status is a String, so compare it with equals rather than ==.
     */
    private String updateState;//更新状态
    private String platformId;//平台标志
    private String deptId;//机构标志
    private String shareImg;//分享图片
    private String smallAppUrl;//小程序地址
    private String voteSubjectId;//投票id
    private String typeId;//栏目id


    /**
     * Like displayOrder, an unset style reads as 0.
     */
    private int displayStyle;//展示样式

    /**
     * Each getter returns the field as stored, null included.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptId() {
        return deptId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayOrderTime() {
        return displayOrderTime;
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getId() {
        return id;
    }

    public String getIdentifying() {
        return identifying;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getSmallAppUrl() {
        return smallAppUrl;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeIds() {
        return typeIds;
    }

    public String getUpdateState() {
        return updateState;
    }

    public String getVoteSubjectId() {
        return voteSubjectId;
    }


    /**
     * Each setter overwrites its field with whatever it is given, null or any int value, with no
     * range check.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDisplayOrderTime(String displayOrderTime) {
        this.displayOrderTime = displayOrderTime;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    /**
     * The id has no guard: setId can replace it or set it to null at any time.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setSmallAppUrl(String smallAppUrl) {
        this.smallAppUrl = smallAppUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public void setUpdateState(String updateState) {
        this.updateState = updateState;
    }

    public void setVoteSubjectId(String voteSubjectId) {
        this.voteSubjectId = voteSubjectId;
    }
}
