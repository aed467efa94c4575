/*
 * Represents one private message: its text content, creation time as a string, fromUid and toUid,
 * the fName, fPic and tName strings, a read flag and a user type. It is a plain bean with no
 * logic. The accessors for the f- and t-prefixed fields keep the lowercase letter after get or
 * set, as in getfName, so any binding or serializer that derives property names from accessors
 * sees exactly those spellings.
 */
package com.lorberex.beautifultv.mvp.model.entity;

public class PrivateMessage {

    private String content;
    private String createTime;
    private String fName;
    private String fPic;
    private String fromUid;
    private String id;
    private boolean isRead;
    private String toUid;
    private String userType;
    private String tName;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getId() {
        return id;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUserType() {
        return userType;
    }

    public String getfName() {
        return fName;
    }

    public String getfPic() {
        return fPic;
    }

    public String gettName() {
        return tName;
    }

    /**
     * The field is named isRead, but its accessors are isRead and setRead, following the boolean
     * bean convention; the flag stays false until setRead is called.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setfPic(String fPic) {
        this.fPic = fPic;
    }

    public void settName(String tName) {
        this.tName = tName;
    }
}
