/*
 * Plain data holder for one atlas item: forty-four fields of text, counters, location and audit
 * data, including a list of PhotoListBean pictures, each with its own getter and setter. Nothing
 * is validated or derived. Setters store the argument as given and getters return it unchanged, so
 * String, Object and list fields stay null and int fields stay 0 until set.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

public class Atlas {
    /**
     * address, city, province and country are free text strings. Nothing in this class ties them
     * to lat and lng.
     */
    private String address;
    private String appointVideo;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int auditOpinion;
    private String author;
    private String bbsUrl;
    private String channelId;
    private String city;
    /**
     * clickCount and virtualClickCount are separate counters; no code here relates or sums them.
     */
    private int clickCount;
    private String columnId;
    /**
     * comment and commentNum are two independent ints; neither setter updates the other.
     */
    private int comment;
    private int commentNum;
    /**
     * Typed as Object, so content may hold any value. Callers must check its runtime type before
     * casting.
     */
    private Object content;
    private int contentType;
    private String country;
    /**
     * Times are kept as strings with no parsing, so their format is whatever was stored.
     */
    private String createTime;
    /**
     * createrUid and editorUid are separate from author and reporter, which are free text.
     */
    private String createrUid;
    private String deptDesc;
    private String deptId;
    private String deptName;
    /**
     * deptDesc, deptId, deptName and deptPic are stored separately; setting the id does not fill
     * the others.
     */
    private String deptPic;
    private String description;
    private String editTime;
    private String editorUid;
    /**
     * headpic1 to headpic4 are four independent image strings; none falls back to another when
     * null.
     */
    private String headpic1;
    private String headpic2;
    private String headpic3;
    private String headpic4;
    private String id;
    private String insertTime;
    private String keywords;
    /**
     * Coordinates are strings. Callers parse them before any numeric use and must handle a null or
     * non-numeric value there.
     */
    private String lat;
    private String lng;
    /**
     * Holds the list object passed to setPhotoList, not a copy, so later changes to that list show
     * up here.
     */
    private List<PhotoListBean> photoList;
    private String platformId;
    private String programId;
    private String province;
    private String reporter;
    /**
     * schoolId, platformId, programId, channelId and columnId are plain id strings with no checks.
     */
    private String schoolId;
    private String shareImg;
    private String source;
    /**
     * state is a bare int with no named constants in this class.
     */
    private int state;
    /**
     * tag and keywords are single strings; any splitting into parts is left to callers.
     */
    private String tag;
    private String title;
    private int virtualClickCount;

    public String getAddress() {
        return address;
    }

    public String getAppointVideo() {
        return appointVideo;
    }

    public int getAuditOpinion() {
        return auditOpinion;
    }

    public String getAuthor() {
        return author;
    }

    public String getBbsUrl() {
        return bbsUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCity() {
        return city;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getColumnId() {
        return columnId;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public Object getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterUid() {
        return createrUid;
    }

    public String getDeptDesc() {
        return deptDesc;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptPic() {
        return deptPic;
    }

    public String getDescription() {
        return description;
    }

    public String getEditTime() {
        return editTime;
    }

    public String getEditorUid() {
        return editorUid;
    }

    public String getHeadpic1() {
        return headpic1;
    }

    public String getHeadpic2() {
        return headpic2;
    }

    public String getHeadpic3() {
        return headpic3;
    }

    public String getHeadpic4() {
        return headpic4;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this Atlas.
     */
    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProvince() {
        return province;
    }

    public String getReporter() {
        return reporter;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getVirtualClickCount() {
        return virtualClickCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointVideo(String appointVideo) {
        this.appointVideo = appointVideo;
    }

    public void setAuditOpinion(int auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBbsUrl(String bbsUrl) {
        this.bbsUrl = bbsUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Accepts any Object, including null, with no check on its type.
     */
    public void setContent(Object content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterUid(String createrUid) {
        this.createrUid = createrUid;
    }

    public void setDeptDesc(String deptDesc) {
        this.deptDesc = deptDesc;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptPic(String deptPic) {
        this.deptPic = deptPic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditorUid(String editorUid) {
        this.editorUid = editorUid;
    }

    public void setHeadpic1(String headpic1) {
        this.headpic1 = headpic1;
    }

    public void setHeadpic2(String headpic2) {
        this.headpic2 = headpic2;
    }

    public void setHeadpic3(String headpic3) {
        this.headpic3 = headpic3;
    }

    public void setHeadpic4(String headpic4) {
        this.headpic4 = headpic4;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Keeps the caller's list reference; passing null clears the photos.
     */
    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVirtualClickCount(int virtualClickCount) {
        this.virtualClickCount = virtualClickCount;
    }

    /**
     * Pairs one image string with its caption text. Both start null and are set independently.
     */
    public static class PhotoListBean {
        private String img;
        private String text;

        public String getImg() {
            return img;
        }

        public String getText() {
            return text;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
