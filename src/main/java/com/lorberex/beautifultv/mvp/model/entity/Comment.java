/*
 * Holds one comment for display: the object it targets, its text, author details, like count and
 * flag, and a nested ReplyComments block. That block's rows are themselves Comment objects, so
 * replies can nest as deep as the data goes. Apart from getUserName, every accessor returns or
 * stores its field unchanged. getUserName returns a masked form of the stored name instead of the
 * raw value.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import app.common.helper.PhoneMaskUtils;

import java.util.List;

/**
 * 评论
 */
public class Comment {

    private String id;
    private String objId;
    private String content;
    private String displayOrder;
    private int likeNum;
    private String createrUid;
    private String createTime;
    private String editorUid;
    private String editTime;
    private String state;
    private String deptId;
    private String userName;
    private String objType;
    private int likeFlag;
    private String headPic;
    private String nickName;
    private int hot;
    /**
     * Null unless set or filled when the object is built from data. Callers walking replies must
     * handle getReplyData() returning null.
     */
    private ReplyComments replyData;   //子评论

    public String getId() {
        return id;
    }

    public String getObjId() {
        return objId;
    }

    public String getObjType() {
        return objType;
    }

    public String getContent() {
        return content;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public ReplyComments getReplyData() {
        return replyData;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Passes the stored userName through PhoneMaskUtils.mask and returns that result, so the value
     * read back can differ from what setUserName stored. The field is private and no other getter
     * exposes the raw name.
     */
    public String getUserName() {
        return PhoneMaskUtils.mask(userName);
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getState() {
        return state;
    }

    public String getDeptId() {
        return deptId;
    }

    public int getHot() {
        return hot;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setReplyData(ReplyComments replyData) {
        this.replyData = replyData;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    //子评论
    public static class ReplyComments {
        /**
         * Stored separately from rows, so nothing keeps it equal to rows.size(). It may count
         * replies that rows does not hold.
         */
        private int total;
        /**
         * Each element is a full Comment, which may carry its own ReplyComments. This is what
         * makes the reply tree recursive. The list is null until set.
         */
        private List<Comment> rows;

        /**
         * Starts false and changes only through setExpanded. It belongs to the reply block, not to
         * the parent Comment, so each nested block keeps its own value.
         */
        private boolean expanded;

        public int getTotal() {
            return total;
        }

        public List<Comment> getRows() {
            return rows;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<Comment> rows) {
            this.rows = rows;
        }
    }
}
