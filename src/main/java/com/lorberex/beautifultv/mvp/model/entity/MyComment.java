/*
 * Describes one comment (its content, author name and picture, like count, state and the object it
 * refers to) as a bean whose accessors pass values straight through, with one exception.
 * getUserName returns the stored name run through PhoneMaskUtils.mask rather than the raw field.
 * toString hands the whole object to JsonUtils.toJson.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.NonNull;

import app.common.helper.PhoneMaskUtils;
import modules.tools.util.common.JsonUtils;

public class MyComment {
    private String content;
    private String contentType;
    private String createTime;
    private String deptId;
    private String headPic;
    private String id;
    private int likeNum;
    private String objId;
    private int objType;
    private int state;
    private String title;
    /**
     * Stores the name exactly as it was given to setUserName. Only the getter applies masking, so
     * direct field access inside this class sees the raw value.
     */
    private String userName;

    public MyComment() {
    }

    public String getContent() {
        return this.content;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public String getId() {
        return this.id;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public String getObjId() {
        return this.objId;
    }

    public int getObjType() {
        return this.objType;
    }

    public int getState() {
        return this.state;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Masks on every call rather than once when the value is set, so the stored value stays
     * unmasked and the result depends on PhoneMaskUtils at the time of the read.
     */
    public String getUserName() {
        return PhoneMaskUtils.mask(this.userName);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    @NonNull
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
