/*
 * Extends BaseNews with the fields of a full news item (content, channel, urls, title styling,
 * ordering, edit metadata, source, video and read state). Each value is held in a public field and
 * mirrored by a plain getter and setter. No accessor checks or transforms anything, so code that
 * reads a field directly and code that calls its getter always see the same value.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class News extends BaseNews {

    public String channelId;
    public String commentUrl;
    public String content;
    public String createrUid;
    public String deptId;
    /**
     * displayOrder and displayOrderTime are kept as Strings, so any numeric or time ordering needs
     * parsing by the caller.
     */
    public String displayOrder;
    public String displayOrderTime;
    public String editTime;
    public String editorUid;
    /**
     * isHot, state and read are boxed, so they are null until set; unboxing them into int or
     * boolean at that point throws a NullPointerException.
     */
    public Integer isHot;
    public String outUrl;

    /**
     * prefixUrl, outUrl and commentUrl are separate fields with no link between them here; setting
     * one never changes another.
     */
    public String prefixUrl;

    public String quotePositionId;


    //是否已读
    public Boolean read;
    public String shortTitle;

    public String source;
    public Integer state;
    public String titleColor;
    public String titlePrefix;
    public String titleSuffix;
    public String video;


    public String getChannelId() {
        return channelId;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayOrderTime() {
        return displayOrderTime;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    /**
     * Returns the boxed value as it is, which may be null, so check for null before unboxing.
     */
    public Integer getIsHot() {
        return isHot;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public String getPrefixUrl() {
        return prefixUrl;
    }

    public String getQuotePositionId() {
        return quotePositionId;
    }

    /**
     * Returns null, not false, when the read state was never set, so null, true and false are
     * three distinct cases.
     */
    public Boolean getRead() {
        return read;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSource() {
        return source;
    }

    /**
     * May return null for the same reason as getIsHot.
     */
    public Integer getState() {
        return state;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getTitleSuffix() {
        return titleSuffix;
    }

    public String getVideo() {
        return video;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDisplayOrderTime(String displayOrderTime) {
        this.displayOrderTime = displayOrderTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    /**
     * Accepts null, which puts the item back in the unset state.
     */
    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public void setQuotePositionId(String quotePositionId) {
        this.quotePositionId = quotePositionId;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setTitleSuffix(String titleSuffix) {
        this.titleSuffix = titleSuffix;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
