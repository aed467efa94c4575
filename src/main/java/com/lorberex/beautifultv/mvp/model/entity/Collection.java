/*
 * Holds one collection record: its id, creation time, creating user id and voidInfoId, added to
 * what CheckboxItem provides. All four fields stay null until set.
 */
package com.lorberex.beautifultv.mvp.model.entity;

/**
 * 收藏数据
 */
public class Collection extends CheckboxItem {

    private String id;

    private String createTime;

    private String createrUid;

    private String voidInfoId;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getVoidInfoId() {
        return voidInfoId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setVoidInfoId(String voidInfoId) {
        this.voidInfoId = voidInfoId;
    }
}
