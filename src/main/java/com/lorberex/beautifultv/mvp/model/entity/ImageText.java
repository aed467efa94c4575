/*
 * Holds one image-and-text chat entry, tied to a live session by liveId and liveName, with its
 * text in content and its pictures in imgArr. The class is a plain holder with no logic. imgArr
 * stays null until set, and the getter hands back the very list the setter stored, so changes made
 * by either side are shared.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

/**
 * Description : 聊天-图文列表
 */
public class ImageText {
    private String content;
    private String createTime;
    private String createrUid;
    private String editTime;
    private String editorUid;
    private String id;
    /**
     * Each entry is one image string; the list may be null or empty, so callers that show images
     * need to handle both before indexing.
     */
    private List<String> imgArr;
    private String liveId;
    private String liveName;
    private int state;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getEditTime() {
        return editTime;
    }

    public Object getEditorUid() {
        return editorUid;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getImgArr() {
        return imgArr;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveName() {
        return liveName;
    }

    /**
     * 0 when the source gave no state.
     */
    public int getState() {
        return state;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
